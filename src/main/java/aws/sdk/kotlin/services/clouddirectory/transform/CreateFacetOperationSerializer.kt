/*
 * Builds the HTTP request for the CreateFacet call. The serializer sets a PUT to a fixed path and
 * copies schemaArn into the x-amz-data-partition header. It takes the JSON body from
 * serializeCreateFacetOperationBody, which writes the request's attributes, facet style, name and
 * object type as one JSON object. Content-Type defaults to application/json only when no earlier
 * step has set it.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.CreateFacetRequest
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

internal class CreateFacetOperationSerializer : HttpSerialize<CreateFacetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateFacetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            path = "/amazonclouddirectory/2017-01-11/facet/create"
        }

        builder.headers {
            // A null or empty schemaArn sends no partition header, and schemaArn is never written
            // into the JSON body.
            if (input.schemaArn?.isNotEmpty() == true) append("x-amz-data-partition", input.schemaArn)
        }

        val bodyBytes = serializeCreateFacetOperationBody(context, input)
        // The body is set from the serialized bytes even when every body field of the input is
        // null.
        builder.body = ByteArrayContent(bodyBytes)

        // default Content-Type if not set already
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

/**
 * Each field descriptor ties a request property to its JSON key and kind; all of them are rebuilt
 * on every call.
 */
internal fun serializeCreateFacetOperationBody(context: ExecutionContext, input: CreateFacetRequest): ByteArray {
    val serializer = JsonSerializer()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val FACETSTYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FacetStyle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJECTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectType"))
    // The object descriptor lists the four fields that serializeStruct below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(FACETSTYLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OBJECTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null attribute list omits the key entirely rather than writing null, while an empty
        // list still writes the key with no elements.
        input.attributes?.let {
            listField(ATTRIBUTES_DESCRIPTOR) {
                // Each attribute is written as a nested JSON object through
                // serializeFacetAttributeDocument.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeFacetAttributeDocument))
            }
        }
        // facetStyle and objectType are written through their value property, and null ones are
        // skipped like the other fields.
        input.facetStyle?.let { field(FACETSTYLE_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.objectType?.let { field(OBJECTTYPE_DESCRIPTOR, it.value) }
    }
    // The returned bytes become the request body in CreateFacetOperationSerializer.
    return serializer.toByteArray()
}
