/*
 * Reads a BatchAttachPolicyResponse that has no members of its own. The descriptor is empty and
 * every member found in the JSON object is skipped.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachPolicyResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeBatchAttachPolicyResponseDocument(deserializer: Deserializer): BatchAttachPolicyResponse {
    val builder = BatchAttachPolicyResponse.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Only the null end-of-object marker stops the loop, and the builder is built with nothing
        // set.
        loop@while(true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
