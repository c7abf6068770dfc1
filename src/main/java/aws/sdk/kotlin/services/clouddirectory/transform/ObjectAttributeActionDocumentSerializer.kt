/*
 * Writes an ObjectAttributeAction as a JSON object with up to two members. The action type is
 * written as its enum value string, and the update value is written by
 * serializeTypedAttributeValueDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ObjectAttributeAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeObjectAttributeActionDocument(serializer: Serializer, input: ObjectAttributeAction) {
    val OBJECTATTRIBUTEACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectAttributeActionType"))
    val OBJECTATTRIBUTEUPDATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectAttributeUpdateValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTATTRIBUTEACTIONTYPE_DESCRIPTOR)
        field(OBJECTATTRIBUTEUPDATEVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The member is emitted only when the type is non-null, using its value string rather than
        // the enum name.
        input.objectAttributeActionType?.let { field(OBJECTATTRIBUTEACTIONTYPE_DESCRIPTOR, it.value) }
        // A non-null update value is written as a nested object by the typed-value serializer; a
        // null one is omitted.
        input.objectAttributeUpdateValue?.let { field(OBJECTATTRIBUTEUPDATEVALUE_DESCRIPTOR, it, ::serializeTypedAttributeValueDocument) }
    }
}
