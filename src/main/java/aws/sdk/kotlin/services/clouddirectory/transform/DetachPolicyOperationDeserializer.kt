package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds the operation result from the HTTP response.
 */
class DetachPolicyOperationDeserializer : HttpDeserialize<DetachPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachPolicyResponse {
        // Any non-success status throws here. throwDetachPolicyError returns Nothing, so no
        // response is built.
        if (!response.status.isSuccess())
            throwDetachPolicyError(context, response)

        // This response has no members, so the body is never read on success.
        val builder = DetachPolicyResponse.Builder()
        return builder.build()
    }
}
