package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetObjectAttributesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetObjectAttributesOperationDeserializer : HttpDeserialize<GetObjectAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetObjectAttributesResponse {
        // Non-success statuses go to throwGetObjectAttributesError before any body parsing.
        if (!response.status.isSuccess()) throwGetObjectAttributesError(context, response)
        val builder = GetObjectAttributesResponse.Builder()
        // When readAll yields null, nothing is parsed and the builder is built with its fields
        // unset.
        response.body.readAll()?.let { deserializeGetObjectAttributesOperationBody(builder, it) }
        return builder.build()
    }
}
