/*
 * Reads a BatchGetObjectInformationResponse, collecting two members in any order: a list of schema
 * facets, each parsed by the schema-facet deserializer, and the object identifier as a string.
 * Keys it does not know are skipped, and missing keys leave the matching builder property unset.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchGetObjectInformationResponse
import aws.sdk.kotlin.services.clouddirectory.model.SchemaFacet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetObjectInformationResponseDocument(deserializer: Deserializer): BatchGetObjectInformationResponse {
    val builder = BatchGetObjectInformationResponse.Builder()
    val SCHEMAFACETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SchemaFacets"))
    val OBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMAFACETS_DESCRIPTOR)
        field(OBJECTIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Field order in the JSON does not matter, because each key is matched by descriptor
            // index as it is met. For example, ObjectIdentifier before SchemaFacets works the same
            // as the reverse.
            when (findNextFieldIndex()) {
                SCHEMAFACETS_DESCRIPTOR.index -> builder.schemaFacets = deserializer.deserializeList(SCHEMAFACETS_DESCRIPTOR) {
                    val col0 = mutableListOf<SchemaFacet>()
                    while (hasNextElement()) {
                        // Null facets in the array are read and discarded rather than stored.
                        if (nextHasValue()) col0.add(deserializeSchemaFacetDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                OBJECTIDENTIFIER_DESCRIPTOR.index -> builder.objectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
