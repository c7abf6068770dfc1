/*
 * Writes a FacetAttributeUpdate as a JSON object that pairs an Action string with an Attribute
 * structure. serializeFacetAttributeDocument writes the Attribute into the same serializer, so the
 * result is one object nested inside another.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.FacetAttributeUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFacetAttributeUpdateDocument(serializer: Serializer, input: FacetAttributeUpdate) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Action"))
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Attribute"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(ATTRIBUTE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Action is an enum and is written as its wire string through value. A null action leaves
        // the key out.
        input.action?.let { field(ACTION_DESCRIPTOR, it.value) }
        input.attribute?.let { field(ATTRIBUTE_DESCRIPTOR, it, ::serializeFacetAttributeDocument) }
    }
}
