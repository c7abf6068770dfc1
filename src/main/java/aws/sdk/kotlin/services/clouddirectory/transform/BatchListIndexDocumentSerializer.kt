/*
 * Writes a BatchListIndex as a JSON object: the index reference as a nested struct, MaxResults and
 * NextToken for paging, and a list of attribute ranges on indexed values. Each member is written
 * only when it is not null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListIndex
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchListIndexDocument(serializer: Serializer, input: BatchListIndex) {
    val INDEXREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IndexReference"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RANGESONINDEXEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RangesOnIndexedValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXREFERENCE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RANGESONINDEXEDVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.indexReference?.let { field(INDEXREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Each range is wrapped with serializeObjectAttributeRangeDocument so it is written as a
        // nested object inside the array, in list order. This list is written last, after the
        // paging fields, following the statement order rather than the descriptor order.
        input.rangesOnIndexedValues?.let { listField(RANGESONINDEXEDVALUES_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeObjectAttributeRangeDocument)) } }
    }
}
