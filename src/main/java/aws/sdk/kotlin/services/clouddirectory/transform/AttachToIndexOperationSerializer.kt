/*
 * Builds the HTTP PUT request for AttachToIndex from an AttachToIndexRequest. serialize sets the
 * method and the fixed versioned path, and it copies directoryArn into a partition header. It then
 * calls the body serializer, which writes the index and target references as nested JSON objects,
 * and it labels the body as JSON.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttachToIndexRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class AttachToIndexOperationSerializer : HttpSerialize<AttachToIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AttachToIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            path = "/amazonclouddirectory/2017-01-11/index/attach"
        }

        builder.headers {
            // The header is added only for a non-null, non-empty directoryArn, so an empty string
            // sends no header at all.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        val payload = serializeAttachToIndexOperationBody(context,  input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present and adds application/json
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * A null reference is left out entirely, so a request with both references null serializes a
 * struct with neither key.
 */
internal fun serializeAttachToIndexOperationBody(context: ExecutionContext, input: AttachToIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IndexReference"))
    val TARGETREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXREFERENCE_DESCRIPTOR)
        field(TARGETREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each reference is written as a nested object by the shared
        // serializeObjectReferenceDocument function.
        input.indexReference?.let { field(INDEXREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.targetReference?.let { field(TARGETREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    return serializer.toByteArray()
}
