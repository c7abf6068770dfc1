/*
 * Reads a JSON object into a BatchDetachObjectResponse by walking its fields once and filling a
 * builder, then building the result. The one known key is stored as a string. Every other key is
 * skipped, so extra fields in the response do not stop parsing.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchDetachObjectResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchDetachObjectResponseDocument(deserializer: Deserializer): BatchDetachObjectResponse {
    val builder = BatchDetachObjectResponse.Builder()
    val DETACHEDOBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("detachedObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETACHEDOBJECTIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only this key's value is read. If the key appears twice, the later value
                // overwrites the earlier one in the builder.
                DETACHEDOBJECTIDENTIFIER_DESCRIPTOR.index -> builder.detachedObjectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
