/*
 * Reads one JSON object into a BatchListObjectPoliciesResponse by filling a builder as each known
 * key is found. AttachedPolicyIds becomes a list of strings and NextToken a string. Any other key
 * is skipped, and the builder is built only after the reader reports the end of the object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListObjectPoliciesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchListObjectPoliciesResponseDocument(deserializer: Deserializer): BatchListObjectPoliciesResponse {
    val builder = BatchListObjectPoliciesResponse.Builder()
    val ATTACHEDPOLICYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachedPolicyIds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDPOLICYIDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // findNextFieldIndex returns the index of the descriptor that matches the next key, or null at
    // the end of the object; skipValue consumes unknown keys so the fields after them are still
    // read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                ATTACHEDPOLICYIDS_DESCRIPTOR.index -> {
                    builder.attachedPolicyIds = deserializer.deserializeList(ATTACHEDPOLICYIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // nextHasValue tells a JSON null apart from a string, and
                            // deserializeNull consumes that null so the reader moves on; ["p1",
                            // null, "p2"] yields [p1, p2].
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); null
                            }
                            // null elements are consumed and left out of the list
                            if (el0 != null) col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    // A key that does not appear in the JSON leaves its builder property unset.
    return builder.build()
}
