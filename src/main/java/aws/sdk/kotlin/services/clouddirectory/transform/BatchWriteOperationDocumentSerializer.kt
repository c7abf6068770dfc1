/*
 * Writes a BatchWriteOperation as one JSON object whose keys name kinds of write (object, facet,
 * policy, index, typed link and link-attribute changes) and whose values are nested objects. The
 * function first builds a field descriptor per key and groups them into an object descriptor. It
 * then opens a struct on the given serializer and hands each non-null member to its own per-kind
 * serializer function. Null members are left out, so an input with nothing set yields an empty
 * object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteOperation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Expects the serializer to be at a point where a struct value may begin; it writes one complete
 * object and returns. The descriptors are rebuilt on every call rather than shared.
 */
fun serializeBatchWriteOperationDocument(serializer: Serializer, input: BatchWriteOperation) {
    // Each descriptor pairs the Struct kind with the key that JsonSerialName gives, so the string
    // here is the key written for that member.
    val ADDFACETTOOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AddFacetToObject"))
    val ATTACHOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttachObject"))
    val ATTACHPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttachPolicy"))
    val ATTACHTOINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttachToIndex"))
    val ATTACHTYPEDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttachTypedLink"))
    val CREATEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateIndex"))
    val CREATEOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CreateObject"))
    val DELETEOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DeleteObject"))
    val DETACHFROMINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DetachFromIndex"))
    val DETACHOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DetachObject"))
    val DETACHPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DetachPolicy"))
    val DETACHTYPEDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DetachTypedLink"))
    val REMOVEFACETFROMOBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RemoveFacetFromObject"))
    val UPDATELINKATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UpdateLinkAttributes"))
    val UPDATEOBJECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UpdateObjectAttributes"))
    // Lists all fifteen field descriptors; the order here is alphabetical, while the order keys
    // appear in the output is set by the calls in the block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDFACETTOOBJECT_DESCRIPTOR)
        field(ATTACHOBJECT_DESCRIPTOR)
        field(ATTACHPOLICY_DESCRIPTOR)
        field(ATTACHTOINDEX_DESCRIPTOR)
        field(ATTACHTYPEDLINK_DESCRIPTOR)
        field(CREATEINDEX_DESCRIPTOR)
        field(CREATEOBJECT_DESCRIPTOR)
        field(DELETEOBJECT_DESCRIPTOR)
        field(DETACHFROMINDEX_DESCRIPTOR)
        field(DETACHOBJECT_DESCRIPTOR)
        field(DETACHPOLICY_DESCRIPTOR)
        field(DETACHTYPEDLINK_DESCRIPTOR)
        field(REMOVEFACETFROMOBJECT_DESCRIPTOR)
        field(UPDATELINKATTRIBUTES_DESCRIPTOR)
        field(UPDATEOBJECTATTRIBUTES_DESCRIPTOR)
    }

    // serializeStruct opens the object, runs the block and closes it. Keys come out in the order
    // of these lines, so if createObject and deleteObject are both set, "CreateObject" is written
    // before "DeleteObject".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The ?.let skips a null member; nothing here checks that only one member is set, so
            // every set member is written.
            input.createObject?.let { field(CREATEOBJECT_DESCRIPTOR, it, ::serializeBatchCreateObjectDocument) }
            input.attachObject?.let { field(ATTACHOBJECT_DESCRIPTOR, it, ::serializeBatchAttachObjectDocument) }
            input.detachObject?.let { field(DETACHOBJECT_DESCRIPTOR, it, ::serializeBatchDetachObjectDocument) }
            input.updateObjectAttributes?.let { field(UPDATEOBJECTATTRIBUTES_DESCRIPTOR, it, ::serializeBatchUpdateObjectAttributesDocument) }
            input.deleteObject?.let { field(DELETEOBJECT_DESCRIPTOR, it, ::serializeBatchDeleteObjectDocument) }
            input.addFacetToObject?.let { field(ADDFACETTOOBJECT_DESCRIPTOR, it, ::serializeBatchAddFacetToObjectDocument) }
            input.removeFacetFromObject?.let { field(REMOVEFACETFROMOBJECT_DESCRIPTOR, it, ::serializeBatchRemoveFacetFromObjectDocument) }
            input.attachPolicy?.let { field(ATTACHPOLICY_DESCRIPTOR, it, ::serializeBatchAttachPolicyDocument) }
            input.detachPolicy?.let { field(DETACHPOLICY_DESCRIPTOR, it, ::serializeBatchDetachPolicyDocument) }
            input.createIndex?.let { field(CREATEINDEX_DESCRIPTOR, it, ::serializeBatchCreateIndexDocument) }
            input.attachToIndex?.let { field(ATTACHTOINDEX_DESCRIPTOR, it, ::serializeBatchAttachToIndexDocument) }
            input.detachFromIndex?.let { field(DETACHFROMINDEX_DESCRIPTOR, it, ::serializeBatchDetachFromIndexDocument) }
            input.attachTypedLink?.let { field(ATTACHTYPEDLINK_DESCRIPTOR, it, ::serializeBatchAttachTypedLinkDocument) }
            input.detachTypedLink?.let { field(DETACHTYPEDLINK_DESCRIPTOR, it, ::serializeBatchDetachTypedLinkDocument) }
            // Last member; once it is written, serializeStruct closes the object.
            input.updateLinkAttributes?.let { field(UPDATELINKATTRIBUTES_DESCRIPTOR, it, ::serializeBatchUpdateLinkAttributesDocument) }
    }
}
