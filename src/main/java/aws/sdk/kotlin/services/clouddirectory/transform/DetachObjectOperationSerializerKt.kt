package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachObjectRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the JSON request body holding only LinkName and ParentReference.
 */
internal fun serializeDetachObjectOperationBody(context: ExecutionContext, input: DetachObjectRequest): ByteArray {
    val serializer = JsonSerializer()
    val LINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LinkName"))
    val PARENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParentReference"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINKNAME_DESCRIPTOR)
        field(PARENTREFERENCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON object entirely rather than written as JSON null.
        input.linkName?.let { field(LINKNAME_DESCRIPTOR, it) }
        // ParentReference is a nested object, so its own document serializer writes its fields.
        input.parentReference?.let { field(PARENTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    return serializer.toByteArray()
}
