/*
 * Reads one JSON object describing a single batch write result into a BatchWriteOperationResponse.
 * Fifteen field descriptors, one per JSON member name, are registered in an object descriptor. The
 * struct's members are then walked in input order, and each recognized member is sent to a nested
 * deserializer that reads its value from the same deserializer and stores it on the builder.
 * Unknown members are skipped, and the response is built only once the object has ended.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteOperationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchWriteOperationResponseDocument(deserializer: Deserializer): BatchWriteOperationResponse {
    // The builder collects members as they are found, so any member missing from the input keeps
    // the builder's initial value for that property.
    val builder = BatchWriteOperationResponse.Builder()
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
    // Registering the descriptors here gives each one the index that findNextFieldIndex reports
    // below, so a descriptor left out of this block could never match a member.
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
    // deserializeStruct enters the JSON object and runs the lambda with the struct iterator as
    // receiver, so findNextFieldIndex and skipValue below act on that iterator.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when leave this while loop rather than only
        // the when.
        loop@while (true) {
            // findNextFieldIndex matches the next member name against OBJ_DESCRIPTOR and returns
            // that descriptor's index, or null at the end of the object.
            when (findNextFieldIndex()) {
                // Each branch passes the same deserializer on, and the nested call must consume
                // the whole member value so that the next findNextFieldIndex starts at the
                // following member. If a member appears twice, the later value overwrites the
                // earlier one.
                ADDFACETTOOBJECT_DESCRIPTOR.index -> builder.addFacetToObject = deserializeBatchAddFacetToObjectResponseDocument(deserializer)
                ATTACHOBJECT_DESCRIPTOR.index -> builder.attachObject = deserializeBatchAttachObjectResponseDocument(deserializer)
                ATTACHPOLICY_DESCRIPTOR.index -> builder.attachPolicy = deserializeBatchAttachPolicyResponseDocument(deserializer)
                ATTACHTOINDEX_DESCRIPTOR.index -> builder.attachToIndex = deserializeBatchAttachToIndexResponseDocument(deserializer)
                ATTACHTYPEDLINK_DESCRIPTOR.index -> builder.attachTypedLink = deserializeBatchAttachTypedLinkResponseDocument(deserializer)
                CREATEINDEX_DESCRIPTOR.index -> builder.createIndex = deserializeBatchCreateIndexResponseDocument(deserializer)
                CREATEOBJECT_DESCRIPTOR.index -> builder.createObject = deserializeBatchCreateObjectResponseDocument(deserializer)
                DELETEOBJECT_DESCRIPTOR.index -> builder.deleteObject = deserializeBatchDeleteObjectResponseDocument(deserializer)
                DETACHFROMINDEX_DESCRIPTOR.index -> builder.detachFromIndex = deserializeBatchDetachFromIndexResponseDocument(deserializer)
                DETACHOBJECT_DESCRIPTOR.index -> builder.detachObject = deserializeBatchDetachObjectResponseDocument(deserializer)
                DETACHPOLICY_DESCRIPTOR.index -> builder.detachPolicy = deserializeBatchDetachPolicyResponseDocument(deserializer)
                DETACHTYPEDLINK_DESCRIPTOR.index -> builder.detachTypedLink = deserializeBatchDetachTypedLinkResponseDocument(deserializer)
                REMOVEFACETFROMOBJECT_DESCRIPTOR.index -> builder.removeFacetFromObject = deserializeBatchRemoveFacetFromObjectResponseDocument(deserializer)
                UPDATELINKATTRIBUTES_DESCRIPTOR.index -> builder.updateLinkAttributes = deserializeBatchUpdateLinkAttributesResponseDocument(deserializer)
                UPDATEOBJECTATTRIBUTES_DESCRIPTOR.index -> builder.updateObjectAttributes = deserializeBatchUpdateObjectAttributesResponseDocument(deserializer)
                // Null ends the object. Any other index, meaning a name that is not registered,
                // falls to skipValue, which discards that value so the stream stays aligned on
                // member boundaries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after the whole object has been consumed, so the result reflects every
    // member that was read.
    return builder.build()
}
