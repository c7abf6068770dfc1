/*
 * Reads a BatchAttachObjectResponse from a JSON object, taking its attachedObjectIdentifier member
 * as a string and building the result once the object ends.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachObjectResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchAttachObjectResponseDocument(deserializer: Deserializer): BatchAttachObjectResponse {
    val builder = BatchAttachObjectResponse.Builder()
    val ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attachedObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads members until findNextFieldIndex returns null at the end of the object. The value
        // of any other member is skipped, so unknown keys are ignored. If attachedObjectIdentifier
        // never appears, it stays unset on the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR.index -> builder.attachedObjectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
