/*
 * Writes a BatchUpdateLinkAttributes as a JSON object with a TypedLinkSpecifier object and an
 * AttributeUpdates array, each left out when null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchUpdateLinkAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchUpdateLinkAttributesDocument(serializer: Serializer, input: BatchUpdateLinkAttributes) {
    val ATTRIBUTEUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeUpdates"))
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEUPDATES_DESCRIPTOR)
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The specifier is written before the update list, which is the order the keys appear in
        // the output.
        input.typedLinkSpecifier?.let { field(TYPEDLINKSPECIFIER_DESCRIPTOR, it, ::serializeTypedLinkSpecifierDocument) }
        input.attributeUpdates?.let {
            listField(ATTRIBUTEUPDATES_DESCRIPTOR) {
                // Each update is written in list order through
                // serializeLinkAttributeUpdateDocument. An empty list still yields an empty array,
                // unlike a null one.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeLinkAttributeUpdateDocument))
            }
        }
    }
}
