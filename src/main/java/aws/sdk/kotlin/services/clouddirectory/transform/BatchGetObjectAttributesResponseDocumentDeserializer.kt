/*
 * Reads a BatchGetObjectAttributesResponse by scanning the response object's keys. The Attributes
 * array becomes a list of AttributeKeyAndValue built by the shared element deserializer, and
 * unknown keys are skipped without error.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeKeyAndValue
import aws.sdk.kotlin.services.clouddirectory.model.BatchGetObjectAttributesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetObjectAttributesResponseDocument(deserializer: Deserializer): BatchGetObjectAttributesResponse {
    val builder = BatchGetObjectAttributesResponse.Builder()
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If Attributes is absent from the response, this branch never runs and the
                // builder's attributes stay unset.
                ATTRIBUTES_DESCRIPTOR.index -> builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<AttributeKeyAndValue>()
                    while (hasNextElement()) {
                        // nextHasValue tells a real element from a JSON null. The null is read off
                        // with deserializeNull and not added, so the list can be shorter than the
                        // array: three entries with one null give two items.
                        if (nextHasValue()) col0.add(deserializeAttributeKeyAndValueDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
