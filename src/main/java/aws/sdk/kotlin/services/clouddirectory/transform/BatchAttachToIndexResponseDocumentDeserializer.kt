/*
 * Reads the result of an attach-to-index batch operation. It keeps only the attached object's
 * identifier string and skips every other key.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachToIndexResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchAttachToIndexResponseDocument(deserializer: Deserializer): BatchAttachToIndexResponse {
    val builder = BatchAttachToIndexResponse.Builder()
    val ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttachedObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex returns null at the close of the object. If
    // AttachedObjectIdentifier appears twice, the last value is kept.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR.index -> builder.attachedObjectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the identifier never appears, the result holds null for it.
    return builder.build()
}
