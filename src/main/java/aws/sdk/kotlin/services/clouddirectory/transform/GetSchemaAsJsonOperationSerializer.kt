/*
 * Builds the HTTP request that fetches a CloudDirectory schema as JSON: a POST to a fixed
 * versioned path, with the input's schema ARN carried in a header rather than in the path or a
 * body.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetSchemaAsJsonRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

internal class GetSchemaAsJsonOperationSerializer : HttpSerialize<GetSchemaAsJsonRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSchemaAsJsonRequest): HttpRequestBuilder {
        val httpRequestBuilder = HttpRequestBuilder()
        httpRequestBuilder.method = HttpMethod.POST
        httpRequestBuilder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/json"
        }
        httpRequestBuilder.headers {
            // The ARN is sent only when it is non-null and non-empty, and no body is written, so a
            // missing ARN yields a bare POST with no partition header.
            if (input.schemaArn != null && input.schemaArn.isNotEmpty()) append("x-amz-data-partition", input.schemaArn)
        }
        return httpRequestBuilder
    }
}
