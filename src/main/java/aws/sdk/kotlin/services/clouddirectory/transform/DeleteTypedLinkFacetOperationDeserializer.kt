package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DeleteTypedLinkFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteTypedLinkFacetOperationDeserializer : HttpDeserialize<DeleteTypedLinkFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteTypedLinkFacetResponse {

        // A non-success status never reaches the builder, because throwDeleteTypedLinkFacetError
        // returns Nothing and always throws.
        if (!response.status.isSuccess()) {
            throwDeleteTypedLinkFacetError(context, response)
        }

        // Nothing is read from the response, so the result is an empty response.
        val builder = DeleteTypedLinkFacetResponse.Builder()


        return builder.build()
    }
}
