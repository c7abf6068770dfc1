/*
 * Builds the HTTP request that deletes a schema: a PUT to a fixed path with no body set, where the
 * schema ARN travels only as the x-amz-data-partition header.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DeleteSchemaRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteSchemaOperationSerializer : HttpSerialize<DeleteSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema"
        }
        builder.headers {
            // The header is added only when schemaArn is non-null and has at least one character,
            // so an empty ARN sends no header instead of a blank one.
            if (input.schemaArn != null && input.schemaArn.length > 0) {
                append("x-amz-data-partition", input.schemaArn)
            }
        }
        return builder
    }
}
