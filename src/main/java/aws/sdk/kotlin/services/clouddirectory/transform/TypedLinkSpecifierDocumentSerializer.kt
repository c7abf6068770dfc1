/*
 * Writes a TypedLinkSpecifier as a JSON object through the given serializer. The facet and both
 * object references are handed to their own document serializers. Each identity attribute value
 * goes to the attribute name-and-value serializer. The descriptors are rebuilt on each call and
 * registered in one object descriptor, and a field is written only when its property is non-null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSpecifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeTypedLinkSpecifierDocument(serializer: Serializer, input: TypedLinkSpecifier) {
    // The JSON names in these descriptors are the keys written out. Each descriptor must also be
    // registered in OBJ_DESCRIPTOR below so that it belongs to the struct being serialized.
    val IDENTITYATTRIBUTEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IdentityAttributeValues"))
    val SOURCEOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceObjectReference"))
    val TARGETOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetObjectReference"))
    val TYPEDLINKFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYATTRIBUTEVALUES_DESCRIPTOR)
        field(SOURCEOBJECTREFERENCE_DESCRIPTOR)
        field(TARGETOBJECTREFERENCE_DESCRIPTOR)
        field(TYPEDLINKFACET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so an absent value produces no key rather than a
        // JSON null. Fields are written in this order, not in the order they were registered.
        input.typedLinkFacet?.let { field(TYPEDLINKFACET_DESCRIPTOR, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
        input.sourceObjectReference?.let { field(SOURCEOBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.targetObjectReference?.let { field(TARGETOBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        // Each list element is wrapped with asSdkSerializable so the attribute serializer writes
        // it as one array entry. A non-null empty list still yields an empty array.
        input.identityAttributeValues?.let {
            listField(IDENTITYATTRIBUTEVALUES_DESCRIPTOR) {
                for (element0 in it) {
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeAttributeNameAndValueDocument))
                }
            }
        }
    }
}
