/*
 * Reads a BatchRemoveFacetFromObjectResponse, which has no fields. The descriptor is empty, so
 * every key in the object is skipped and the builder is built unchanged.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchRemoveFacetFromObjectResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBatchRemoveFacetFromObjectResponseDocument(deserializer: Deserializer): BatchRemoveFacetFromObjectResponse {
    val builder = BatchRemoveFacetFromObjectResponse.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Looping until the field index is null consumes the whole object. This leaves the
                // deserializer positioned after it for the enclosing reader.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
