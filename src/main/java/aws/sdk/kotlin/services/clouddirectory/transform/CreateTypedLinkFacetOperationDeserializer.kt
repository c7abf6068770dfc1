package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.CreateTypedLinkFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateTypedLinkFacetOperationDeserializer : HttpDeserialize<CreateTypedLinkFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTypedLinkFacetResponse {
        if (!response.status.isSuccess()) throwCreateTypedLinkFacetError(context, response)
        val builder = CreateTypedLinkFacetResponse.Builder()
        return builder.build()
    }
}
