package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachTypedLinkRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only typedLinkSpecifier goes in the JSON body; directoryArn travels in the x-amz-data-partition
 * header.
 */
internal fun serializeDetachTypedLinkOperationBody(context: ExecutionContext, input: DetachTypedLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null specifier is skipped, leaving a JSON object with no members.
        input.typedLinkSpecifier?.let { field(TYPEDLINKSPECIFIER_DESCRIPTOR, it, ::serializeTypedLinkSpecifierDocument) }
    }

    return serializer.toByteArray()
}
