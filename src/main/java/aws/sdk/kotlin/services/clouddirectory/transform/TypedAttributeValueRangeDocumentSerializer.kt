/*
 * Writes a TypedAttributeValueRange as a JSON object with up to four members and leaves out any
 * property that is null. The two bounds are nested objects written by
 * serializeTypedAttributeValueDocument. The two modes are written as their enum string values.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedAttributeValueRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypedAttributeValueRangeDocument(serializer: Serializer, input: TypedAttributeValueRange) {
    val ENDMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EndMode"))
    val ENDVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EndValue"))
    val STARTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StartMode"))
    val STARTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StartValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDMODE_DESCRIPTOR)
        field(ENDVALUE_DESCRIPTOR)
        field(STARTMODE_DESCRIPTOR)
        field(STARTVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The mode goes out as it.value, the enum's wire string, and not as the Kotlin constant.
        input.endMode?.let { field(ENDMODE_DESCRIPTOR, it.value) }
        // The function reference is called for the nested value, so an EndValue holding
        // StringValue("a") is written as "EndValue":{"StringValue":"a"}.
        input.endValue?.let { field(ENDVALUE_DESCRIPTOR, it, ::serializeTypedAttributeValueDocument) }
        input.startMode?.let { field(STARTMODE_DESCRIPTOR, it.value) }
        input.startValue?.let { field(STARTVALUE_DESCRIPTOR, it, ::serializeTypedAttributeValueDocument) }
    }
}
