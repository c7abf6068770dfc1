package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchReadRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

internal class BatchReadOperationSerializer : HttpSerialize<BatchReadRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchReadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/batchread"
        }
        builder.headers {
            if (input.consistencyLevel != null) {
                append("x-amz-consistency-level", input.consistencyLevel.value)
            }
            if (!input.directoryArn.isNullOrEmpty()) {
                append("x-amz-data-partition", input.directoryArn)
            }
        }
        builder.body = ByteArrayContent(serializeBatchReadOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
