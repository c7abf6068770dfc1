/*
 * Builds the HTTP request for attaching a typed link. It is a PUT to a fixed path, with the
 * directory ARN carried in a header and not in the body. The JSON body holds the attributes, both
 * object references and the facet. The body function writes each member that is present through
 * one serializer and hands nested objects to their own document serializers.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttachTypedLinkRequest
import aws.sdk.kotlin.services.clouddirectory.model.AttributeNameAndValue
import aws.sdk.kotlin.services.clouddirectory.model.ObjectReference
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSchemaAndFacetName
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class AttachTypedLinkOperationSerializer : HttpSerialize<AttachTypedLinkRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AttachTypedLinkRequest): HttpRequestBuilder {
        // A new builder is created on every call, so no request state is shared between calls.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path has no placeholders, and the directory ARN never appears in the URL.
            path = "/amazonclouddirectory/2017-01-11/typedlink/attach"
        }
        builder.headers {
            // A null or empty ARN sends no partition header at all, not an empty one.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        builder.body = ByteArrayContent(serializeAttachTypedLinkOperationBody(context, input))
        // setMissing keeps any Content-Type that is already present and adds application/json only
        // when none was set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeAttachTypedLinkOperationBody(context: ExecutionContext, input: AttachTypedLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    // These JSON names are the wire keys and must match the service member names exactly; a typo
    // silently sends an unrecognised field.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val SOURCEOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceObjectReference"))
    val TARGETOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetObjectReference"))
    val TYPEDLINKFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(SOURCEOBJECTREFERENCE_DESCRIPTOR)
        field(TARGETOBJECTREFERENCE_DESCRIPTOR)
        field(TYPEDLINKFACET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the Attributes key entirely, while an empty list still writes the key
        // with no elements, so the two are not interchangeable on the wire.
        input.attributes?.let {
            // Each element becomes one entry in the JSON array, in the list's iteration order. For
            // example, two attributes give an array of two objects.
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is written as a nested object by its own document serializer.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeNameAndValueDocument))
                }
            }
        }
        // Null members are skipped rather than written as JSON null.
        input.sourceObjectReference?.let { field(SOURCEOBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.targetObjectReference?.let { field(TARGETOBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        // The facet is written as a nested object by its own schema-and-facet serializer.
        input.typedLinkFacet?.let { field(TYPEDLINKFACET_DESCRIPTOR, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
    }
    // The bytes are taken only after serializeStruct has returned, once the whole object has been
    // written.
    return serializer.toByteArray()
}
