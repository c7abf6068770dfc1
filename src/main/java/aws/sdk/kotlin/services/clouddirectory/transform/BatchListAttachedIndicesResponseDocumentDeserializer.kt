/*
 * Reads a BatchListAttachedIndicesResponse, parsing IndexAttachments into a list of
 * IndexAttachment through the element deserializer and NextToken into a string. All other keys are
 * skipped. A missing NextToken leaves nextToken unset on the built response.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListAttachedIndicesResponse
import aws.sdk.kotlin.services.clouddirectory.model.IndexAttachment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchListAttachedIndicesResponseDocument(deserializer: Deserializer): BatchListAttachedIndicesResponse {
    val builder = BatchListAttachedIndicesResponse.Builder()
    val INDEXATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexAttachments"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXATTACHMENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any key not in the descriptor maps to else and is skipped, so fields beyond these
            // two do not break parsing.
            when (findNextFieldIndex()) {
                INDEXATTACHMENTS_DESCRIPTOR.index -> builder.indexAttachments = deserializer.deserializeList(INDEXATTACHMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<IndexAttachment>()
                    while (hasNextElement()) {
                        // Each non-null element is handed to the shared deserializer, which reads
                        // one IndexAttachment object. Nulls are consumed and dropped.
                        if (nextHasValue()) col0.add(deserializeIndexAttachmentDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // A repeated NextToken key overwrites the earlier value, so the last one wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
