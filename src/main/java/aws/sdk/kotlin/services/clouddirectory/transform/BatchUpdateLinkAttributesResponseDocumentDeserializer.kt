/*
 * Reads a BatchUpdateLinkAttributesResponse, which carries no fields. With an empty descriptor,
 * every key falls to skipValue and the result is an empty response.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchUpdateLinkAttributesResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBatchUpdateLinkAttributesResponseDocument(deserializer: Deserializer): BatchUpdateLinkAttributesResponse {
    val builder = BatchUpdateLinkAttributesResponse.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The loop must run to the end of the object so the shared deserializer is left
                // after it, even though nothing is kept.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
