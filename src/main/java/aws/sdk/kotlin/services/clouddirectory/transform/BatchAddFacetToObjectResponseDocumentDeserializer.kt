/*
 * Reads the result of an add-facet-to-object batch operation, which carries no fields. The
 * descriptor is empty, so every key found is skipped until the object ends.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAddFacetToObjectResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBatchAddFacetToObjectResponseDocument(deserializer: Deserializer): BatchAddFacetToObjectResponse {
    val builder = BatchAddFacetToObjectResponse.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The returned response holds nothing read from the payload.
    return builder.build()
}
