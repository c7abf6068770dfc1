/*
 * Builds the PUT request for UpdateFacet. The URL uses a fixed path, schemaArn goes into the
 * x-amz-data-partition header, and the remaining fields form a JSON body. serialize calls
 * serializeUpdateFacetOperationBody for the bytes and then sets Content-Type. The body function
 * writes only members that are non-null, so absent fields are left out of the JSON rather than
 * written as null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UpdateFacetRequest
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

/**
 * Serializer for UpdateFacet, always expected to be called with non-null input
 */
public class UpdateFacetOperationSerializer : HttpSerialize<UpdateFacetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateFacetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/facet"
        }
        builder.headers {
            // A null or empty schemaArn adds no header at all.
            if (!input.schemaArn.isNullOrEmpty()) append("x-amz-data-partition", input.schemaArn)
        }
        val payload = serializeUpdateFacetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type that was already set unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateFacetOperationBody(context: ExecutionContext, input: UpdateFacetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their serial names are the JSON keys written
    // below.
    val ATTRIBUTEUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeUpdates"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJECTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEUPDATES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OBJECTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the AttributeUpdates key, while an empty list still writes an empty
        // JSON array.
        input.attributeUpdates?.let {
            listField(ATTRIBUTEUPDATES_DESCRIPTOR) {
                // Each element is written as a nested object through
                // serializeFacetAttributeUpdateDocument.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeFacetAttributeUpdateDocument))
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written as its string value, not its Kotlin name.
        input.objectType?.let { field(OBJECTTYPE_DESCRIPTOR, it.value) }
    }
    // For example, name "Person" with the other fields null yields the bytes of {"Name":"Person"}.
    return serializer.toByteArray()
}
