/*
 * Builds the HTTP PUT request for DetachPolicy. The path is fixed, the x-amz-data-partition header
 * comes from directoryArn, and the JSON body holds two references. Both ObjectReference and
 * PolicyReference are nested objects written by the same serializeObjectReferenceDocument
 * function. As with the other request serializers, directoryArn is kept out of the body.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachPolicyRequest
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

internal class DetachPolicyOperationSerializer : HttpSerialize<DetachPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DetachPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/policy/detach"
        }
        builder.headers {
            // A null or empty directoryArn leaves the request without the partition header, and
            // nothing else here checks for its absence.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        // The body is built on every call. Missing references are simply left out rather than
        // rejected.
        builder.body = ByteArrayContent(serializeDetachPolicyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Returns the UTF-8 JSON bytes of an object with up to two keys. Each present reference becomes a
 * nested object with the shape serializeObjectReferenceDocument writes.
 */
internal fun serializeDetachPolicyOperationBody(context: ExecutionContext, input: DetachPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val POLICYREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicyReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(POLICYREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null. For example, a request with only
        // policyReference set produces an object with just the PolicyReference key.
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.policyReference?.let { field(POLICYREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    return serializer.toByteArray()
}
