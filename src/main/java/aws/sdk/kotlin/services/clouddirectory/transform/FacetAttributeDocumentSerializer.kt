/*
 * Writes a FacetAttribute as a JSON object into a serializer supplied by the caller, so it can sit
 * nested inside a larger request body. Field descriptors give each property its JSON key and kind,
 * and the object descriptor groups them. serializeStruct then writes only the properties that are
 * non-null. The two nested structures are written by their own document serializers into the same
 * serializer.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.FacetAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFacetAttributeDocument(serializer: Serializer, input: FacetAttribute) {
    val ATTRIBUTEDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttributeDefinition"))
    val ATTRIBUTEREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttributeReference"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REQUIREDBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequiredBehavior"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEDEFINITION_DESCRIPTOR)
        field(ATTRIBUTEREFERENCE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REQUIREDBEHAVIOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested definition and reference are written as sub-objects under their keys, not
        // flattened into this object.
        input.attributeDefinition?.let { field(ATTRIBUTEDEFINITION_DESCRIPTOR, it, ::serializeFacetAttributeDefinitionDocument) }
        input.attributeReference?.let { field(ATTRIBUTEREFERENCE_DESCRIPTOR, it, ::serializeFacetAttributeReferenceDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written as its wire string through value, not as its Kotlin name. A null
        // behavior leaves the key out.
        input.requiredBehavior?.let { field(REQUIREDBEHAVIOR_DESCRIPTOR, it.value) }
    }
}
