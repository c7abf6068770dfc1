package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetLinkAttributesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

class GetLinkAttributesOperationSerializer : HttpSerialize<GetLinkAttributesRequest> {
    /**
     * Builds a POST whose JSON body holds the request fields; the directory ARN travels in a
     * header instead.
     */
    override suspend fun serialize(context: ExecutionContext, input: GetLinkAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/attributes/get"
        }
        builder.headers {
            // A null or empty directoryArn sends no x-amz-data-partition header at all.
            input.directoryArn?.takeIf { it.isNotEmpty() }?.let {
                append("x-amz-data-partition", it)
            }
        }
        val payload = serializeGetLinkAttributesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
