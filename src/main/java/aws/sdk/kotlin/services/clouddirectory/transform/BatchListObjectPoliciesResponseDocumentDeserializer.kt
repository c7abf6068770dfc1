package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListObjectPoliciesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into a BatchListObjectPoliciesResponse; fields absent from the input stay
 * unset on the builder.
 */
internal fun deserializeBatchListObjectPoliciesResponseDocument(deserializer: Deserializer): BatchListObjectPoliciesResponse {
    val builder = BatchListObjectPoliciesResponse.Builder()
    val attachedPolicyIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachedPolicyIds"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(attachedPolicyIdsDescriptor)
        field(nextTokenDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // A null index means the object has ended; any other unmatched index is an unknown
            // field and is skipped, so extra keys do not fail the read.
            when (findNextFieldIndex()) {
                attachedPolicyIdsDescriptor.index -> {
                    builder.attachedPolicyIds = deserializer.deserializeList(attachedPolicyIdsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull(); null
                            }
                            // null elements are consumed and left out of the list
                            if (el0 != null) col0.add(el0)
                        }
                        // An input list holding only nulls yields an empty list, not null.
                        col0
                    }
                }
                nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
