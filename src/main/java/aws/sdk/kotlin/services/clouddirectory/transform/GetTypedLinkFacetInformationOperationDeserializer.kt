package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetTypedLinkFacetInformationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetTypedLinkFacetInformationOperationDeserializer : HttpDeserialize<GetTypedLinkFacetInformationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetTypedLinkFacetInformationResponse {
        // A non-success status goes to the error handler before any body is read.
        if (!response.status.isSuccess()) {
            throwGetTypedLinkFacetInformationError(context, response)
        }

        val builder = GetTypedLinkFacetInformationResponse.Builder()

        // When readAll returns null, body parsing is skipped and the response is built from the
        // untouched builder.
        response.body.readAll()?.let { deserializeGetTypedLinkFacetInformationOperationBody(builder, it) }
        return builder.build()
    }
}
