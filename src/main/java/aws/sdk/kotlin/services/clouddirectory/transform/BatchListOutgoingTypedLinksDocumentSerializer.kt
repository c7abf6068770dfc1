/*
 * Writes a BatchListOutgoingTypedLinks as a JSON object in which each non-null input property
 * becomes one keyed member and each null property is left out. Nested structures and list elements
 * are handed to other serializer functions, passed as references. Members are written in the order
 * of the let calls below, not the order in which the descriptor registers them.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListOutgoingTypedLinks
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchListOutgoingTypedLinksDocument(serializer: Serializer, input: BatchListOutgoingTypedLinks) {
    val FILTERATTRIBUTERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterAttributeRanges"))
    val FILTERTYPEDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FilterTypedLink"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    // The object descriptor lists all five fields, and serializeStruct uses it to open and close
    // the JSON object around the writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERATTRIBUTERANGES_DESCRIPTOR)
        field(FILTERTYPEDLINK_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.filterAttributeRanges?.let { it1 ->
            listField(FILTERATTRIBUTERANGES_DESCRIPTOR) {
                // asSdkSerializable pairs each element with
                // serializeTypedLinkAttributeRangeDocument, so every range is written as a nested
                // object inside the list.
                for (el0 in it1) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTypedLinkAttributeRangeDocument))
                }
            }
        }
        input.filterTypedLink?.let { field(FILTERTYPEDLINK_DESCRIPTOR, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // maxResults is written as given, and no bounds are applied to it here.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
    }
}
