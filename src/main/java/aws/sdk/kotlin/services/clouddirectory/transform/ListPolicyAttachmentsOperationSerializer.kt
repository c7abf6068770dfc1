package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListPolicyAttachmentsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

class ListPolicyAttachmentsOperationSerializer() : HttpSerialize<ListPolicyAttachmentsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: ListPolicyAttachmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/policy/attachment"
        }
        builder.headers {
            // This header is sent only when a consistency level is set.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value)}
            // A null or empty ARN leaves the header out instead of sending an empty value.
            if (!input.directoryArn.isNullOrEmpty()) {
                append("x-amz-data-partition", input.directoryArn)
            }

        }

        val payload = serializeListPolicyAttachmentsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
