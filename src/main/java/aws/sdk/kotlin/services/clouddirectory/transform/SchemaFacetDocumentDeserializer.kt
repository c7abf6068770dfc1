/*
 * Reads a JSON object into a SchemaFacet, setting FacetName and SchemaArn on its builder from the
 * matching string members. It works on a Deserializer already positioned at the object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.SchemaFacet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSchemaFacetDocument(deserializer: Deserializer): SchemaFacet {
    val builder = SchemaFacet.Builder()
    val FACETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FacetName"))
    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FACETNAME_DESCRIPTOR)
        field(SCHEMAARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown members are skipped, absent ones stay unset, and a repeated member keeps its
        // last value. The loop ends when findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FACETNAME_DESCRIPTOR.index -> builder.facetName = deserializeString()
                SCHEMAARN_DESCRIPTOR.index -> builder.schemaArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
