/*
 * Writes a TypedLinkFacet as a JSON object with its attribute definitions, its identity attribute
 * order and its name, skipping null properties. Each attribute definition is written as a nested
 * object by serializeTypedLinkAttributeDefinitionDocument. Both lists are written in their own
 * order.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkFacet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypedLinkFacetDocument(serializer: Serializer, input: TypedLinkFacet) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val IDENTITYATTRIBUTEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IdentityAttributeOrder"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(IDENTITYATTRIBUTEORDER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.attributes?.let {
            listField(ATTRIBUTES_DESCRIPTOR) {
                // serializeSdkSerializable writes one array element for each definition, in list
                // order.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeTypedLinkAttributeDefinitionDocument))
            }
        }
        input.identityAttributeOrder?.let {
            listField(IDENTITYATTRIBUTEORDER_DESCRIPTOR) {
                // Names are written in list order, so listOf("a", "b") becomes ["a","b"], and an
                // empty list still writes an empty array.
                for (el0 in it) serializeString(el0)
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
