/*
 * Writes a LinkAttributeAction as a JSON object with up to two members. The action type is written
 * as a string, and the update value is written by delegating to
 * serializeTypedAttributeValueDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.LinkAttributeAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLinkAttributeActionDocument(serializer: Serializer, input: LinkAttributeAction) {
    val ATTRIBUTEACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeActionType"))
    val ATTRIBUTEUPDATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttributeUpdateValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEACTIONTYPE_DESCRIPTOR)
        field(ATTRIBUTEUPDATEVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value string; a null type leaves the key out entirely.
        input.attributeActionType?.let { field(ATTRIBUTEACTIONTYPE_DESCRIPTOR, it.value) }
        // The nested value is written by serializeTypedAttributeValueDocument inside this object;
        // when it is null the member is omitted.
        input.attributeUpdateValue?.let { field(ATTRIBUTEUPDATEVALUE_DESCRIPTOR, it, ::serializeTypedAttributeValueDocument) }
    }
}
