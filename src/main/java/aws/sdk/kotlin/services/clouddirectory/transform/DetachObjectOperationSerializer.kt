/*
 * Builds the HTTP PUT request for DetachObject. The request has a fixed path, an optional
 * x-amz-data-partition header taken from directoryArn, and a JSON body. The body comes from
 * serializeDetachObjectOperationBody, which writes LinkName directly and hands ParentReference to
 * serializeObjectReferenceDocument. directoryArn is sent only as the header and never appears in
 * the body.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachObjectRequest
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

internal class DetachObjectOperationSerializer : HttpSerialize<DetachObjectRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DetachObjectRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/object/detach"
        }
        builder.headers {
            // The header is added only when directoryArn is neither null nor empty, so an empty
            // string sends no partition header at all.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        // The body is always wrapped as ByteArrayContent, even when both body members are null and
        // the serializer produces an empty JSON object.
        builder.body = ByteArrayContent(serializeDetachObjectOperationBody(context, input))
        // setMissing leaves any Content-Type already present in place and adds application/json
        // only when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Builds the JSON request body holding only LinkName and ParentReference.
 */
internal fun serializeDetachObjectOperationBody(context: ExecutionContext, input: DetachObjectRequest): ByteArray {
    val serializer = JsonSerializer()
    val LINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LinkName"))
    val PARENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParentReference"))

    // The object descriptor must list every field descriptor that the serializeStruct block
    // writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINKNAME_DESCRIPTOR)
        field(PARENTREFERENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON object entirely rather than written as JSON null.
        input.linkName?.let { field(LINKNAME_DESCRIPTOR, it) }
        // ParentReference is a nested object, so its own document serializer writes its fields.
        input.parentReference?.let { field(PARENTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    // If linkName and parentReference are both null, neither field is written and the result is an
    // empty JSON object.
    return serializer.toByteArray()
}
