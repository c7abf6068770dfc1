/*
 * Writes a BatchRemoveFacetFromObject as a JSON object with optional ObjectReference and
 * SchemaFacet keys. Each is nested through its own document serializer and omitted when null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchRemoveFacetFromObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchRemoveFacetFromObjectDocument(serializer: Serializer, input: BatchRemoveFacetFromObject) {
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val SCHEMAFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(SCHEMAFACET_DESCRIPTOR)
    }
    // Keys are written in the order of the calls below, SchemaFacet before ObjectReference, not in
    // the order the descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.schemaFacet?.let { field(SCHEMAFACET_DESCRIPTOR, it, ::serializeSchemaFacetDocument) }
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
}
