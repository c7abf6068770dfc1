/*
 * Writes a BatchAttachTypedLink into a serializer as one struct with JSON names, handing each
 * nested struct and list element to the matching document serializer for its type. Field
 * descriptors are built on every call and then grouped into an object descriptor. Writing must
 * open with beginStruct and finish with endStruct, with the fields written in between.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachTypedLink
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field

fun serializeBatchAttachTypedLinkDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: BatchAttachTypedLink) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Attributes"))
    val SOURCEOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("SourceObjectReference"))
    val TARGETOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TargetObjectReference"))
    val TYPEDLINKFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TypedLinkFacet"))
    // The object descriptor lists Attributes first, but the fields are written below with
    // Attributes last.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(SOURCEOBJECTREFERENCE_DESCRIPTOR)
        field(TARGETOBJECTREFERENCE_DESCRIPTOR)
        field(TYPEDLINKFACET_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // ?.let skips null properties, so an absent reference or facet writes no key at all rather
        // than a null value.
        input.sourceObjectReference?.let { field(SOURCEOBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.targetObjectReference?.let { field(TARGETOBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.typedLinkFacet?.let { field(TYPEDLINKFACET_DESCRIPTOR, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
        // Only a null list is skipped; an empty list still opens an Attributes list, which then
        // holds zero elements.
        if (input.attributes != null) {
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.attributes) {
                    // asSdkSerializable wraps each element so that
                    // serializeAttributeNameAndValueDocument writes it as its own nested struct
                    // inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeNameAndValueDocument))
                }
            }
        }
    }.endStruct()
}
