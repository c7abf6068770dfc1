package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListIndexRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

class ListIndexOperationSerializer : HttpSerialize<ListIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed. The directory is identified only through the partition header.
            this.path = "/amazonclouddirectory/2017-01-11/index/targets"
        }
        builder.headers {
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            input.directoryArn?.let {
                // An empty directoryArn sends no partition header at all, rather than a header
                // with an empty value.
                if (it.isNotEmpty()) {
                    append("x-amz-data-partition", it)
                }
            }
        }
        val payload = serializeListIndexOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
