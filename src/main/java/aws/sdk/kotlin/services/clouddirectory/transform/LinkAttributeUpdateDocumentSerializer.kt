/*
 * Writes a LinkAttributeUpdate as a JSON object with up to two nested members. The key is handed
 * to serializeAttributeKeyDocument and the action to serializeLinkAttributeActionDocument, so one
 * update becomes a two-level nested document.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.LinkAttributeUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLinkAttributeUpdateDocument(serializer: Serializer, input: LinkAttributeUpdate) {
    val ATTRIBUTEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttributeAction"))
    val ATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttributeKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEACTION_DESCRIPTOR)
        field(ATTRIBUTEKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order of these calls, key before action, not in descriptor
        // order; a null member is left out.
        input.attributeKey?.let { field(ATTRIBUTEKEY_DESCRIPTOR, it, ::serializeAttributeKeyDocument) }
        input.attributeAction?.let { field(ATTRIBUTEACTION_DESCRIPTOR, it, ::serializeLinkAttributeActionDocument) }
    }
}
