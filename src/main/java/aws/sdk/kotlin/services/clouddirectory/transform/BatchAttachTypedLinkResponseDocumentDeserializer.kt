/*
 * Reads a BatchAttachTypedLinkResponse from a struct by asking the deserializer for field indices
 * one at a time, storing each recognised field in a builder, and building the response when the
 * struct ends.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachTypedLinkResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeBatchAttachTypedLinkResponseDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): BatchAttachTypedLinkResponse {
    val builder = BatchAttachTypedLinkResponse.Builder()
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Null marks the end of the struct; any key the descriptor does not list falls to
            // skipValue, so extra fields are discarded instead of stopping the parse.
            when (findNextFieldIndex()) {
                TYPEDLINKSPECIFIER_DESCRIPTOR.index -> builder.typedLinkSpecifier = deserializeTypedLinkSpecifierDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If TypedLinkSpecifier never appears, the builder's typedLinkSpecifier is never assigned
    // before build.
    return builder.build()
}
