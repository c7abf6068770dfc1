/*
 * Reads one JSON object into an AttributeKeyAndValue, passing its "Key" and "Value" fields to
 * their own deserializers and skipping any other field.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeKeyAndValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAttributeKeyAndValueDocument(deserializer: Deserializer): AttributeKeyAndValue {
    val builder = AttributeKeyAndValue.Builder()
    // These descriptors are built again on every call, and findNextFieldIndex reports each field
    // by the index its descriptor has within OBJ_DESCRIPTOR.
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the object, so fields may come
        // in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeAttributeKeyDocument(deserializer)
                VALUE_DESCRIPTOR.index -> builder.value = deserializeTypedAttributeValueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field missing from the input leaves its builder property unset.
    return builder.build()
}
