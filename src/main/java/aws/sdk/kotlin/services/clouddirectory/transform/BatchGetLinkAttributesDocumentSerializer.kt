/*
 * Writes a BatchGetLinkAttributes as a JSON object holding a list of attribute names and a nested
 * typed link specifier. Each property is written only when it is not null, so a request with
 * neither set produces an empty object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchGetLinkAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetLinkAttributesDocument(serializer: Serializer, input: BatchGetLinkAttributes) {
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeNames"))
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty list still writes the key with an empty array. Each name is written
        // as a plain string in list order, e.g. ["a","b"].
        input.attributeNames?.let { listField(ATTRIBUTENAMES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.typedLinkSpecifier?.let { field(TYPEDLINKSPECIFIER_DESCRIPTOR, it, ::serializeTypedLinkSpecifierDocument) }
    }
}
