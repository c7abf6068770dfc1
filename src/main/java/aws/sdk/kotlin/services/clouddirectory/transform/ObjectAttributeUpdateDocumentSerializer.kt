/*
 * Writes an ObjectAttributeUpdate as a JSON object with up to two nested struct members. Each
 * member is handed to its own serializer function, which writes into the same serializer.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ObjectAttributeUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeObjectAttributeUpdateDocument(serializer: Serializer, input: ObjectAttributeUpdate) {
    val OBJECTATTRIBUTEACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectAttributeAction"))
    val OBJECTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectAttributeKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTATTRIBUTEACTION_DESCRIPTOR)
        field(OBJECTATTRIBUTEKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written before the action, which is the reverse of the descriptor order. A
        // null member is left out of the object rather than written as null, so an update with
        // neither member becomes {}.
        input.objectAttributeKey?.let { field(OBJECTATTRIBUTEKEY_DESCRIPTOR, it, ::serializeAttributeKeyDocument) }
        input.objectAttributeAction?.let { field(OBJECTATTRIBUTEACTION_DESCRIPTOR, it, ::serializeObjectAttributeActionDocument) }
    }
}
