/*
 * Reads one JSON object into a BatchReadSuccessfulResponse by matching each member key against
 * fourteen field descriptors and handing the nested value to that member's own document
 * deserializer. The descriptors are grouped into OBJ_DESCRIPTOR, which deserializeStruct uses to
 * turn incoming keys into field indices. A loop then takes those indices one at a time, and each
 * matched branch fills one builder property. The builder is built only after the loop has reached
 * the end of the object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchReadSuccessfulResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchReadSuccessfulResponseDocument(deserializer: Deserializer): BatchReadSuccessfulResponse {
    // Collects the members as they are read. Any key absent from the input leaves its property
    // unset on the built result.
    val builder = BatchReadSuccessfulResponse.Builder()
    // The descriptors are built again on every call. Each JSON name must match the wire key
    // exactly, including case, or that member is treated as unknown.
    val GETLINKATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GetLinkAttributes"))
    val GETOBJECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GetObjectAttributes"))
    val GETOBJECTINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GetObjectInformation"))
    val LISTATTACHEDINDICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListAttachedIndices"))
    val LISTINCOMINGTYPEDLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListIncomingTypedLinks"))
    val LISTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListIndex"))
    val LISTOBJECTATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectAttributes"))
    val LISTOBJECTCHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectChildren"))
    val LISTOBJECTPARENTPATHS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectParentPaths"))
    val LISTOBJECTPARENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectParents"))
    val LISTOBJECTPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListObjectPolicies"))
    val LISTOUTGOINGTYPEDLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListOutgoingTypedLinks"))
    val LISTPOLICYATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ListPolicyAttachments"))
    val LOOKUPPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LookupPolicy"))
    // Registering each descriptor here gives it the index that the when branches below compare
    // against. A descriptor left out of this block would never match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GETLINKATTRIBUTES_DESCRIPTOR)
        field(GETOBJECTATTRIBUTES_DESCRIPTOR)
        field(GETOBJECTINFORMATION_DESCRIPTOR)
        field(LISTATTACHEDINDICES_DESCRIPTOR)
        field(LISTINCOMINGTYPEDLINKS_DESCRIPTOR)
        field(LISTINDEX_DESCRIPTOR)
        field(LISTOBJECTATTRIBUTES_DESCRIPTOR)
        field(LISTOBJECTCHILDREN_DESCRIPTOR)
        field(LISTOBJECTPARENTPATHS_DESCRIPTOR)
        field(LISTOBJECTPARENTS_DESCRIPTOR)
        field(LISTOBJECTPOLICIES_DESCRIPTOR)
        field(LISTOUTGOINGTYPEDLINKS_DESCRIPTOR)
        field(LISTPOLICYATTACHMENTS_DESCRIPTOR)
        field(LOOKUPPOLICY_DESCRIPTOR)
    }
    // The loop runs inside the struct scope, so findNextFieldIndex and skipValue act on this
    // object's members only.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Any key not among the fourteen names falls to the else branch, where skipValue reads
            // past its value so the next key can be found. For example,
            // {"ListIndex":{...},"Extra":1} fills listIndex, skips Extra, and then ends on null.
            when (findNextFieldIndex()) {
                // The nested deserializer reads from the same deserializer, so it consumes this
                // member's whole sub-object before the loop asks for the next key. If a key
                // appears twice, the later value overwrites the earlier one.
                GETLINKATTRIBUTES_DESCRIPTOR.index -> builder.getLinkAttributes = deserializeBatchGetLinkAttributesResponseDocument(deserializer)
                GETOBJECTATTRIBUTES_DESCRIPTOR.index -> builder.getObjectAttributes = deserializeBatchGetObjectAttributesResponseDocument(deserializer)
                GETOBJECTINFORMATION_DESCRIPTOR.index -> builder.getObjectInformation = deserializeBatchGetObjectInformationResponseDocument(deserializer)
                LISTATTACHEDINDICES_DESCRIPTOR.index -> builder.listAttachedIndices = deserializeBatchListAttachedIndicesResponseDocument(deserializer)
                LISTINCOMINGTYPEDLINKS_DESCRIPTOR.index -> builder.listIncomingTypedLinks = deserializeBatchListIncomingTypedLinksResponseDocument(deserializer)
                LISTINDEX_DESCRIPTOR.index -> builder.listIndex = deserializeBatchListIndexResponseDocument(deserializer)
                LISTOBJECTATTRIBUTES_DESCRIPTOR.index -> builder.listObjectAttributes = deserializeBatchListObjectAttributesResponseDocument(deserializer)
                LISTOBJECTCHILDREN_DESCRIPTOR.index -> builder.listObjectChildren = deserializeBatchListObjectChildrenResponseDocument(deserializer)
                LISTOBJECTPARENTPATHS_DESCRIPTOR.index -> builder.listObjectParentPaths = deserializeBatchListObjectParentPathsResponseDocument(deserializer)
                LISTOBJECTPARENTS_DESCRIPTOR.index -> builder.listObjectParents = deserializeBatchListObjectParentsResponseDocument(deserializer)
                LISTOBJECTPOLICIES_DESCRIPTOR.index -> builder.listObjectPolicies = deserializeBatchListObjectPoliciesResponseDocument(deserializer)
                LISTOUTGOINGTYPEDLINKS_DESCRIPTOR.index -> builder.listOutgoingTypedLinks = deserializeBatchListOutgoingTypedLinksResponseDocument(deserializer)
                LISTPOLICYATTACHMENTS_DESCRIPTOR.index -> builder.listPolicyAttachments = deserializeBatchListPolicyAttachmentsResponseDocument(deserializer)
                LOOKUPPOLICY_DESCRIPTOR.index -> builder.lookupPolicy = deserializeBatchLookupPolicyResponseDocument(deserializer)
                // A null index means the object has no more members, and this is the only exit
                // from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The result is built only once every member has been read or skipped.
    return builder.build()
}
