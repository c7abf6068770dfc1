/*
 * Turns one JSON object into a TypedAttributeValue by matching each recognized member name to its
 * variant. The object is read member by member through the deserializeStruct loop, and unknown
 * members are skipped. The function returns null when no recognized member was present.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedAttributeValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTypedAttributeValueDocument(deserializer: Deserializer): TypedAttributeValue? {
    // Every recognized member overwrites this value, so an object with both StringValue and
    // BooleanValue yields whichever one came last.
    var value: TypedAttributeValue? = null
    val BINARYVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("BinaryValue"))
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BooleanValue"))
    val DATETIMEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DatetimeValue"))
    // NumberValue is declared with the string kind and read with deserializeString, so
    // {"NumberValue":"12"} keeps the text "12" rather than parsing a number.
    val NUMBERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NumberValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BINARYVALUE_DESCRIPTOR)
        field(BOOLEANVALUE_DESCRIPTOR)
        field(DATETIMEVALUE_DESCRIPTOR)
        field(NUMBERVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BINARYVALUE_DESCRIPTOR.index -> value = TypedAttributeValue.BinaryValue(deserializeByteArray())
                BOOLEANVALUE_DESCRIPTOR.index -> value = TypedAttributeValue.BooleanValue(deserializeBoolean())
                DATETIMEVALUE_DESCRIPTOR.index -> value = TypedAttributeValue.DatetimeValue(deserializeInstant())
                NUMBERVALUE_DESCRIPTOR.index -> value = TypedAttributeValue.NumberValue(deserializeString())
                STRINGVALUE_DESCRIPTOR.index -> value = TypedAttributeValue.StringValue(deserializeString())
                // A null index means the object has no more members, and this is the only way out
                // of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return value
}
