/*
 * Writes a BatchAttachObject as a JSON object with members named ChildReference, LinkName and
 * ParentReference. Both reference members are written as nested structs by
 * serializeObjectReferenceDocument, and the link name is written as a string.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBatchAttachObjectDocument(serializer: Serializer, input: BatchAttachObject) {
    val CHILDREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChildReference"))
    val LINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LinkName"))
    val PARENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParentReference"))
    // The object descriptor registers all three field descriptors so that the serializer knows
    // which members the struct has.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDREFERENCE_DESCRIPTOR)
        field(LINKNAME_DESCRIPTOR)
        field(PARENTREFERENCE_DESCRIPTOR)
    }
    // A member whose input value is null is left out rather than written as JSON null, so an input
    // with all three null gives an empty object. Members are written in the order parent, child,
    // link name, not in descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.parentReference?.also { field(PARENTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.childReference?.also { field(CHILDREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.linkName?.also { field(LINKNAME_DESCRIPTOR, it) }
    }
}
