/*
 * Reads a JSON object into an ObjectReference through its builder, keeping only the Selector
 * string member.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ObjectReference
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeObjectReferenceDocument(deserializer: Deserializer): ObjectReference {
    val builder = ObjectReference.Builder()
    val SELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Selector"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one member: Selector is stored, a null index ends the loop, and any
        // other member is skipped so the reader stays aligned on the next key. If Selector appears
        // twice, the last value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SELECTOR_DESCRIPTOR.index -> builder.selector = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
