/*
 * Writes an ObjectReference as a JSON object whose only member is the Selector string.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ObjectReference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeObjectReferenceDocument(serializer: Serializer, input: ObjectReference) {
    val SELECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Selector"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null selector writes no member, so the output is then the empty object {}.
        input.selector?.let { field(SELECTOR_DESCRIPTOR, it) }
    }
}
