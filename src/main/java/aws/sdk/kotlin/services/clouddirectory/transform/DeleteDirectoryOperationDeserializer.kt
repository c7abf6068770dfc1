package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DeleteDirectoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteDirectoryOperationDeserializer : HttpDeserialize<DeleteDirectoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDirectoryResponse {
        // throwDeleteDirectoryError returns Nothing, so every non-success status throws here and
        // the code below only ever handles success responses.
        if (!response.status.isSuccess()) {
            throwDeleteDirectoryError(context, response)
        }

        val builder = DeleteDirectoryResponse.Builder()
        // A null body leaves the builder at its defaults, so an empty success response still
        // yields a response object.
        response.body.readAll()?.let { deserializeDeleteDirectoryOperationBody(builder, it) }
        return builder.build()
    }
}
