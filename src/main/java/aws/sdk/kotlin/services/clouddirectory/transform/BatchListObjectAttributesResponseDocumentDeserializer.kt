/*
 * Reads a BatchListObjectAttributesResponse from a JSON object into a builder. The struct loop
 * asks the deserializer for the index of the next known field and fills the matching builder
 * property. It skips fields it does not recognise and stops when findNextFieldIndex returns null.
 * The builder is built only after that loop ends.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeKeyAndValue
import aws.sdk.kotlin.services.clouddirectory.model.BatchListObjectAttributesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchListObjectAttributesResponseDocument(deserializer: Deserializer): BatchListObjectAttributesResponse {
    var builder = BatchListObjectAttributesResponse.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<AttributeKeyAndValue>()
                    deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is consumed and dropped, so [a, null, b] yields a
                            // two-item list. Each non-null element is read by
                            // deserializeAttributeKeyAndValueDocument.
                            val el0 = if (nextHasValue()) {
                                deserializeAttributeKeyAndValueDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned even when it is empty, and a repeated Attributes key
                    // replaces the earlier list.
                    builder.attributes = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
