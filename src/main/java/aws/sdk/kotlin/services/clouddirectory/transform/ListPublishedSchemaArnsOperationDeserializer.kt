package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListPublishedSchemaArnsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListPublishedSchemaArnsOperationDeserializer : HttpDeserialize<ListPublishedSchemaArnsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPublishedSchemaArnsResponse {
        // A non-success status goes to the error helper, so the body is parsed as a response only
        // on success.
        if (!response.status.isSuccess()) throwListPublishedSchemaArnsError(context, response)

        val builder = ListPublishedSchemaArnsResponse.Builder()
        // If there is no body, nothing is parsed and the response is built with no fields set.
        response.body.readAll()?.let { deserializeListPublishedSchemaArnsOperationBody(builder, it) }
        return builder.build()
    }
}
