/*
 * Writes a BatchListIncomingTypedLinks as a JSON object with an object reference, a list of
 * attribute range filters, a typed link filter and the paging fields MaxResults and NextToken.
 * Nested structures go to their own serializers, and the filter list wraps each range so it can be
 * written as an array element. Null members are omitted.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListIncomingTypedLinks
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchListIncomingTypedLinksDocument(serializer: Serializer, input: BatchListIncomingTypedLinks) {
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val FILTERATTRIBUTERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterAttributeRanges"))
    val FILTERTYPEDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FilterTypedLink"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(FILTERATTRIBUTERANGES_DESCRIPTOR)
        field(FILTERTYPEDLINK_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        // asSdkSerializable pairs each range with serializeTypedLinkAttributeRangeDocument, so
        // serializeSdkSerializable writes every element as a nested object. An empty list gives an
        // empty array.
        input.filterAttributeRanges?.let { listField(FILTERATTRIBUTERANGES_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeTypedLinkAttributeRangeDocument)) } }
        input.filterTypedLink?.let { field(FILTERTYPEDLINK_DESCRIPTOR, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
        // MaxResults and NextToken are written only when set, so a request can leave both out.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
}
