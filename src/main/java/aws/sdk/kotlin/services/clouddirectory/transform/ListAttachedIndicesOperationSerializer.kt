package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListAttachedIndicesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url

public class ListAttachedIndicesOperationSerializer : HttpSerialize<ListAttachedIndicesRequest> {
    /**
     * Builds the POST request: the fixed path, optional headers and a JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: ListAttachedIndicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/object/indices"
        }
        builder.headers {
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            // An empty directory ARN is left out rather than sent as an empty header.
            input.directoryArn?.let { if (it.isNotEmpty()) { append("x-amz-data-partition", it) } }
        }
        builder.body = ByteArrayContent(serializeListAttachedIndicesOperationBody(context, input))
        // setMissing leaves any Content-Type that is already set unchanged.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}
