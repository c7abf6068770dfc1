/*
 * Writes one BatchReadOperation as a JSON object whose keys are its fourteen possible
 * sub-operations. Each non-null member is written under its key through its own document
 * serializer, in the order of the let calls below, and null members leave their keys out. Nothing
 * here limits how many members are set. An input with two set members produces two keys, and one
 * with none produces an empty object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchReadOperation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchReadOperationDocument(serializer: Serializer, input: BatchReadOperation) {
    // Every descriptor is of Struct kind because each value is a nested object. The JsonSerialName
    // gives the exact key written, so changing a name string changes the request JSON.
    val LISTOBJECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectAttributes"))
    val LISTOBJECTCHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectChildren"))
    val LISTATTACHEDINDICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListAttachedIndices"))
    val LISTOBJECTPARENTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectParentPaths"))
    val GETOBJECTINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GetObjectInformation"))
    val GETOBJECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GetObjectAttributes"))
    val LISTOBJECTPARENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectParents"))
    val LISTOBJECTPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectPolicies"))
    val LISTPOLICYATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListPolicyAttachments"))
    val LOOKUPPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LookupPolicy"))
    val LISTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListIndex"))
    val LISTOUTGOINGTYPEDLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListOutgoingTypedLinks"))
    val LISTINCOMINGTYPEDLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListIncomingTypedLinks"))
    val GETLINKATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GetLinkAttributes"))
    // Registering the descriptors ties them to this struct. Their order here matches the order in
    // which the members are written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTOBJECTATTRIBUTES_DESCRIPTOR)
        field(LISTOBJECTCHILDREN_DESCRIPTOR)
        field(LISTATTACHEDINDICES_DESCRIPTOR)
        field(LISTOBJECTPARENTPATHS_DESCRIPTOR)
        field(GETOBJECTINFORMATION_DESCRIPTOR)
        field(GETOBJECTATTRIBUTES_DESCRIPTOR)
        field(LISTOBJECTPARENTS_DESCRIPTOR)
        field(LISTOBJECTPOLICIES_DESCRIPTOR)
        field(LISTPOLICYATTACHMENTS_DESCRIPTOR)
        field(LOOKUPPOLICY_DESCRIPTOR)
        field(LISTINDEX_DESCRIPTOR)
        field(LISTOUTGOINGTYPEDLINKS_DESCRIPTOR)
        field(LISTINCOMINGTYPEDLINKS_DESCRIPTOR)
        field(GETLINKATTRIBUTES_DESCRIPTOR)
    }
    // The struct is opened and closed around this block, so every field call inside lands in this
    // one JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference passed to field serializes the nested value with the same
        // serializer, nesting its object under the key.
        input.listObjectAttributes?.let { field(LISTOBJECTATTRIBUTES_DESCRIPTOR, it, ::serializeBatchListObjectAttributesDocument) }
        input.listObjectChildren?.let { field(LISTOBJECTCHILDREN_DESCRIPTOR, it, ::serializeBatchListObjectChildrenDocument) }
        input.listAttachedIndices?.let { field(LISTATTACHEDINDICES_DESCRIPTOR, it, ::serializeBatchListAttachedIndicesDocument) }
        input.listObjectParentPaths?.let { field(LISTOBJECTPARENTPATHS_DESCRIPTOR, it, ::serializeBatchListObjectParentPathsDocument) }
        input.getObjectInformation?.let { field(GETOBJECTINFORMATION_DESCRIPTOR, it, ::serializeBatchGetObjectInformationDocument) }
        input.getObjectAttributes?.let { field(GETOBJECTATTRIBUTES_DESCRIPTOR, it, ::serializeBatchGetObjectAttributesDocument) }
        input.listObjectParents?.let { field(LISTOBJECTPARENTS_DESCRIPTOR, it, ::serializeBatchListObjectParentsDocument) }
        input.listObjectPolicies?.let { field(LISTOBJECTPOLICIES_DESCRIPTOR, it, ::serializeBatchListObjectPoliciesDocument) }
        input.listPolicyAttachments?.let { field(LISTPOLICYATTACHMENTS_DESCRIPTOR, it, ::serializeBatchListPolicyAttachmentsDocument) }
        // For example, an input with only lookupPolicy set serializes to an object with the single
        // key LookupPolicy, holding what serializeBatchLookupPolicyDocument writes.
        input.lookupPolicy?.let { field(LOOKUPPOLICY_DESCRIPTOR, it, ::serializeBatchLookupPolicyDocument) }
        input.listIndex?.let { field(LISTINDEX_DESCRIPTOR, it, ::serializeBatchListIndexDocument) }
        input.listOutgoingTypedLinks?.let { field(LISTOUTGOINGTYPEDLINKS_DESCRIPTOR, it, ::serializeBatchListOutgoingTypedLinksDocument) }
        input.listIncomingTypedLinks?.let { field(LISTINCOMINGTYPEDLINKS_DESCRIPTOR, it, ::serializeBatchListIncomingTypedLinksDocument) }
        // A new member needs all three pieces to appear in the output: its descriptor, its
        // registration in OBJ_DESCRIPTOR and a matching let call here.
        input.getLinkAttributes?.let { field(GETLINKATTRIBUTES_DESCRIPTOR, it, ::serializeBatchGetLinkAttributesDocument) }
    }
}
