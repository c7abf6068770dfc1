/*
 * Writes one named attribute value as a nested JSON object, using the same AttributeName and Value
 * keys that the matching document deserializer reads.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeNameAndValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAttributeNameAndValueDocument(serializer: Serializer, input: AttributeNameAndValue) {
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The name is written before the value, and each is left out when null instead of being
        // sent as JSON null.
        input.attributeName?.let { field(ATTRIBUTENAME_DESCRIPTOR, it) }
        // The value is passed to the typed-value serializer, which writes it as a nested object.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeTypedAttributeValueDocument) }
    }
}
