/*
 * Writes one add-facet-to-object batch operation as a JSON object. It holds the schema facet, the
 * attribute list and the target object reference, and each member that is present goes through its
 * own serializer.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAddFacetToObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchAddFacetToObjectDocument(serializer: Serializer, input: BatchAddFacetToObject) {
    val OBJECTATTRIBUTELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ObjectAttributeList"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val SCHEMAFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTATTRIBUTELIST_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(SCHEMAFACET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written as schema facet, then attribute list, then object reference, which
        // is not the order the descriptor lists them in.
        input.schemaFacet?.let { field(SCHEMAFACET_DESCRIPTOR, it, ::serializeSchemaFacetDocument) }
        // A null attribute list leaves out the key, while an empty list still writes an empty
        // array.
        input.objectAttributeList?.let {
            listField(OBJECTATTRIBUTELIST_DESCRIPTOR) {
                // Each entry is a key/value pair written as a nested object. For example, two
                // attributes give a two-element array.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeKeyAndValueDocument))
            }
        }
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
}
