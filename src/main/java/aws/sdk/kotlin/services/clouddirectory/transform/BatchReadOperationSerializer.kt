/*
 * Builds the HTTP request for a batch read: a POST to a fixed path, two optional headers from the
 * input, and a JSON body holding the operations list. serialize calls
 * serializeBatchReadOperationBody for the bytes and sets the content type afterward.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class BatchReadOperationSerializer : HttpSerialize<BatchReadRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchReadRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/batchread"
        }
        builder.headers {
            // The consistency level travels as a header carrying its string value and is left out
            // when null.
            if (input.consistencyLevel != null) {
                append("x-amz-consistency-level", input.consistencyLevel.value)
            }
            // A null or empty directory ARN adds no partition header, so "" behaves the same as
            // null.
            if (!input.directoryArn.isNullOrEmpty()) {
                append("x-amz-data-partition", input.directoryArn)
            }
        }
        // The body is always a ByteArrayContent built from the serialized bytes, even when the
        // input has no operations and the JSON is an empty object.
        builder.body = ByteArrayContent(serializeBatchReadOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only adds
            // application/json when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeBatchReadOperationBody(context: ExecutionContext, input: BatchReadRequest): ByteArray {
    // A fresh JsonSerializer per call holds the output, and toByteArray at the end returns
    // everything written into it.
    val serializer = JsonSerializer()
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the "Operations" key out entirely rather than writing null. An empty
        // list still writes an empty array.
        input.operations?.let {
            listField(OPERATIONS_DESCRIPTOR) {
                for(el0 in it) {
                    // Elements are written in list order, each through
                    // serializeBatchReadOperationDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeBatchReadOperationDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
