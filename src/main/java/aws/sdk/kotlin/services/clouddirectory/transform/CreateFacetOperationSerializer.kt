package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.CreateFacetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

internal class CreateFacetOperationSerializer : HttpSerialize<CreateFacetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFacetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        // The path is fixed. No request field is placed in the URL.
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/facet/create"
        }

        builder.headers {
            // The schema ARN goes only in this header, and only when it is non-null and non-empty.
            // An empty string sends no header.
            if (input.schemaArn?.isNotEmpty() == true) append("x-amz-data-partition", input.schemaArn!!)
        }

        val bodyBytes = serializeCreateFacetOperationBody(context, input)
        builder.body = ByteArrayContent(bodyBytes)

        // default Content-Type if not set already
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
