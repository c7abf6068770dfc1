package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListOutgoingTypedLinksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

internal class ListOutgoingTypedLinksOperationSerializer : HttpSerialize<ListOutgoingTypedLinksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListOutgoingTypedLinksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/outgoing"
        }
        builder.headers {
            // The partition header is sent only for a non-null, non-empty directoryArn; otherwise
            // it is omitted.
            if (input.directoryArn?.isNotEmpty() == true) append("x-amz-data-partition", input.directoryArn)
        }
        val payload = serializeListOutgoingTypedLinksOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type already present on the builder and adds JSON only
            // when none was set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
