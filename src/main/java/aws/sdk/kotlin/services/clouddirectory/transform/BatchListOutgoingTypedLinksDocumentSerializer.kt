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
    val filterAttributeRangesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterAttributeRanges"))
    val filterTypedLinkDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FilterTypedLink"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val objectReferenceDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(filterAttributeRangesDescriptor)
        field(filterTypedLinkDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        field(objectReferenceDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null fields are left out of the output entirely rather than written as JSON null. Key
        // order in the output follows the order of these calls, not the descriptor order.
        input.objectReference?.let { field(objectReferenceDescriptor, it, ::serializeObjectReferenceDocument) }
        // A non-null but empty list is still written, as an empty array.
        input.filterAttributeRanges?.let { it1 ->
            listField(filterAttributeRangesDescriptor) {
                for (el0 in it1) {
                    // Each range element is written as a nested object by its own document
                    // serializer.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTypedLinkAttributeRangeDocument))
                }
            }
        }
        input.filterTypedLink?.let { field(filterTypedLinkDescriptor, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        input.maxResults?.let { field(maxResultsDescriptor, it) }
    }
}
