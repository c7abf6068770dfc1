/*
 * Reads one named attribute value from a deserializer already positioned at the object. It fills
 * the string name and passes the typed value to its own deserializer.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeNameAndValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttributeNameAndValueDocument(deserializer: Deserializer): AttributeNameAndValue {
    val builder = AttributeNameAndValue.Builder()
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTENAME_DESCRIPTOR.index -> builder.attributeName = deserializeString()
                // The nested value is read from the same deserializer, which moves past it before
                // the loop looks for the next key.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeTypedAttributeValueDocument(deserializer)
                // A null index ends the object. Other unmatched keys are skipped, and keys that
                // never appear leave their builder field null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
