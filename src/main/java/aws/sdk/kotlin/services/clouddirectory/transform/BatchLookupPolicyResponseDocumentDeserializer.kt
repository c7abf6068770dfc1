/*
 * Reads one JSON object into a BatchLookupPolicyResponse, filling the builder's policy-to-path
 * list and next token from their keys and ignoring any other key. Each list element goes through
 * deserializePolicyToPathDocument, which reads from the same deserializer, so it must be called
 * while the list cursor sits on that element.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchLookupPolicyResponse
import aws.sdk.kotlin.services.clouddirectory.model.PolicyToPath
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchLookupPolicyResponseDocument(deserializer: Deserializer): BatchLookupPolicyResponse {
    val builder = BatchLookupPolicyResponse.Builder()
    val POLICYTOPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PolicyToPathList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYTOPATHLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICYTOPATHLIST_DESCRIPTOR.index -> builder.policyToPathList = deserializer.deserializeList(POLICYTOPATHLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PolicyToPath>()
                    while (hasNextElement()) {
                        // JSON nulls in the array are consumed and dropped. For example [{...},
                        // null, {...}] yields a list of two entries and never a null element.
                        if (nextHasValue()) col0.add(deserializePolicyToPathDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means the object has ended. Keys with no matching descriptor fall
                // to skipValue, so an unknown key is passed over rather than breaking the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
