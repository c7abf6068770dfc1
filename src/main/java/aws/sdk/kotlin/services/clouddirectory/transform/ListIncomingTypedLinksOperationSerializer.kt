package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListIncomingTypedLinksRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Serializer for the [ListIncomingTypedLinks] endpoint
 */
public class ListIncomingTypedLinksOperationSerializer : HttpSerialize<ListIncomingTypedLinksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListIncomingTypedLinksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/incoming"
        }
        builder.headers {
            // The header is sent only for a non-null, non-empty ARN. An empty string is omitted.
            if (input.directoryArn?.isNotEmpty() == true) append("x-amz-data-partition", input.directoryArn)
        }
        val payload = serializeListIncomingTypedLinksOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
