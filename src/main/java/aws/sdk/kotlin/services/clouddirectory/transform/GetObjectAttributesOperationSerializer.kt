/*
 * Turns a GetObjectAttributesRequest into an HTTP POST request builder. serialize sets the fixed
 * path and two headers from request fields. It then calls
 * serializeGetObjectAttributesOperationBody for a JSON body holding AttributeNames,
 * ObjectReference and SchemaFacet. The nested structures are written by their own document
 * serializers into the same JsonSerializer.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetObjectAttributesRequest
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

internal class GetObjectAttributesOperationSerializer : HttpSerialize<GetObjectAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetObjectAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/object/attributes/get"
        }
        builder.headers {
            // The consistency level travels as a header, not in the body, and is left out when
            // null.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            // The directory ARN is sent as x-amz-data-partition only when it is neither null nor
            // empty, so an empty string sends no header.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        builder.body = ByteArrayContent(serializeGetObjectAttributesOperationBody(context, input))
        // setMissing keeps any Content-Type already present and adds application/json only when
        // none was set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeGetObjectAttributesOperationBody(context: ExecutionContext, input: GetObjectAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeNames"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val SCHEMAFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(SCHEMAFACET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each name is written as a plain JSON string in list order. A null list leaves the key
        // out, while an empty list writes AttributeNames as an empty array.
        input.attributeNames?.let {
            listField(ATTRIBUTENAMES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.schemaFacet?.let { field(SCHEMAFACET_DESCRIPTOR, it, ::serializeSchemaFacetDocument) }
    }
    // The finished JSON bytes become the ByteArrayContent body set in serialize.
    return serializer.toByteArray()
}
