package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.PutSchemaFromJsonResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutSchemaFromJsonOperationDeserializer : HttpDeserialize<PutSchemaFromJsonResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutSchemaFromJsonResponse {
        // Error statuses go to throwPutSchemaFromJsonError before the body is read, so the success
        // path never parses an error payload.
        if (!response.status.isSuccess()) {
            throwPutSchemaFromJsonError(context, response)
        }

        val builder = PutSchemaFromJsonResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built from an untouched builder.
        if (payload != null) {
            deserializePutSchemaFromJsonOperationBody(builder, payload)
        }
        return builder.build()
    }
}
