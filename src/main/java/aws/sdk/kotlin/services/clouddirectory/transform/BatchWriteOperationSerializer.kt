/*
 * Turns a BatchWriteRequest into an HTTP PUT request on the batch write path. The directory ARN
 * travels in a header, and the operations list is written as a JSON body by
 * serializeBatchWriteOperationBody, which the serializer class calls before it attaches the bytes.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteRequest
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

class BatchWriteOperationSerializer : HttpSerialize<BatchWriteRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchWriteRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/batchwrite"
        }
        builder.headers {
            // The header is added only when directoryArn is non-null and non-empty; otherwise it
            // is left out entirely.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        // A body is always produced. When operations is null, the JSON object simply has no
        // Operations member.
        val payload = serializeBatchWriteOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeBatchWriteOperationBody(context: ExecutionContext, input: BatchWriteRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the member, while an empty list writes an empty JSON array.
        input.operations?.let {
            listField(OPERATIONS_DESCRIPTOR) {
                // Each element is wrapped with serializeBatchWriteOperationDocument and written in
                // list order, so the array keeps the caller's operation order.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeBatchWriteOperationDocument))
            }
        }
    }
    return serializer.toByteArray()
}
