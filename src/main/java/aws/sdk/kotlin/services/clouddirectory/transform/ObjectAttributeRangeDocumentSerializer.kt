/*
 * Writes an ObjectAttributeRange as a JSON object. The attribute key is handed to
 * serializeAttributeKeyDocument and the range to serializeTypedAttributeValueRangeDocument, so
 * each part becomes its own nested object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ObjectAttributeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeObjectAttributeRangeDocument(serializer: Serializer, input: ObjectAttributeRange) {
    val ATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttributeKey"))
    val RANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Range"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEKEY_DESCRIPTOR)
        field(RANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written first and the range second, in the order of these calls.
        input.attributeKey?.let { field(ATTRIBUTEKEY_DESCRIPTOR, it, ::serializeAttributeKeyDocument) }
        // When range is null the "Range" member is left out, so the object may hold only the key
        // or nothing at all.
        input.range?.let { field(RANGE_DESCRIPTOR, it, ::serializeTypedAttributeValueRangeDocument) }
    }
}
