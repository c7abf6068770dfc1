package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachTypedLinkResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DetachTypedLinkOperationDeserializer : HttpDeserialize<DetachTypedLinkResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachTypedLinkResponse {
        if (!response.status.isSuccess()) throwDetachTypedLinkError(context, response)
        val builder = DetachTypedLinkResponse.Builder()
        return builder.build()
    }
}
