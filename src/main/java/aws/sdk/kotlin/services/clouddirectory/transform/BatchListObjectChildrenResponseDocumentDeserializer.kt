/*
 * Reads a BatchListObjectChildrenResponse. The Children object is read as a map from string keys
 * to string values, and NextToken as a string. Other keys are skipped, so the result holds only
 * these two members.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListObjectChildrenResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchListObjectChildrenResponseDocument(deserializer: Deserializer): BatchListObjectChildrenResponse {
    val builder = BatchListObjectChildrenResponse.Builder()
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Children"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDREN_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Children is declared as a map kind, so its JSON object is walked entry by entry
                // with hasNextEntry and key() rather than as a list.
                CHILDREN_DESCRIPTOR.index -> builder.children = deserializer.deserializeMap(CHILDREN_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // The key is read before its value. A null value is consumed and the key
                        // is not added, so {"a":"x","b":null} gives a map with only a. A duplicate
                        // key keeps the last value.
                        if (nextHasValue()) map0[key0] = deserializeString() else deserializeNull()
                    }
                    map0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
