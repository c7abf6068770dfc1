/*
 * Writes a BatchDetachTypedLink as a JSON object whose only key, TypedLinkSpecifier, holds the
 * nested structure produced by the typed-link-specifier serializer.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchDetachTypedLink
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetachTypedLinkDocument(serializer: Serializer, input: BatchDetachTypedLink) {
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When typedLinkSpecifier is null nothing is written, so the result is an empty JSON
        // object rather than one with a null value.
        input.typedLinkSpecifier?.let { field(TYPEDLINKSPECIFIER_DESCRIPTOR, it, ::serializeTypedLinkSpecifierDocument) }
    }
}
