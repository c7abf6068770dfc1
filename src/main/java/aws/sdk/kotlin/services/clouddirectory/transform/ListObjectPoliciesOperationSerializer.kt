package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListObjectPoliciesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

internal class ListObjectPoliciesOperationSerializer : HttpSerialize<ListObjectPoliciesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListObjectPoliciesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/object/policy"
        }
        builder.headers {
            // The header is sent only when a consistency level is set on the input.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            // A null or empty directoryArn leaves the partition header out entirely.
            if (!input.directoryArn.isNullOrEmpty()) {
                append("x-amz-data-partition", input.directoryArn)
            }
        }
        builder.body = ByteArrayContent(serializeListObjectPoliciesOperationBody(context, input))
        // Content-Type is added only when the header is not already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
