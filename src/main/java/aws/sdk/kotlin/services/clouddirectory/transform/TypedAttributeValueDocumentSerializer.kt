/*
 * Writes a TypedAttributeValue as a JSON object that holds one member whose name matches the
 * variant, the reverse of deserializeTypedAttributeValueDocument. The five descriptors are rebuilt
 * on each call and registered in the object descriptor before the struct is opened. Each caller in
 * this package passes the function as a reference to write a nested value.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedAttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypedAttributeValueDocument(serializer: Serializer, input: TypedAttributeValue) {
    val BINARYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("BinaryValue"))
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BooleanValue"))
    val DATETIMEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DatetimeValue"))
    // NumberValue uses the string kind here, as in the reader, so its text is written unchanged:
    // "12" goes out as the JSON string "12".
    val NUMBERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINARYVALUE_DESCRIPTOR)
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DATETIMEVALUE_DESCRIPTOR)
        field(NUMBERVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The subtype picks exactly one descriptor, so StringValue("x") becomes
        // {"StringValue":"x"}. BinaryValue goes out under the blob kind.
        when (input) {
            is TypedAttributeValue.BinaryValue -> field(BINARYVALUE_DESCRIPTOR, input.value)
            is TypedAttributeValue.BooleanValue -> field(BOOLEANVALUE_DESCRIPTOR, input.value)
            is TypedAttributeValue.DatetimeValue -> field(DATETIMEVALUE_DESCRIPTOR, input.value)
            is TypedAttributeValue.NumberValue -> field(NUMBERVALUE_DESCRIPTOR, input.value)
            is TypedAttributeValue.StringValue -> field(STRINGVALUE_DESCRIPTOR, input.value)
        }
    }
}
