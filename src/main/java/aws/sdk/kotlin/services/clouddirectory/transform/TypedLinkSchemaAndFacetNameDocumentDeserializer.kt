/*
 * Reads a TypedLinkSchemaAndFacetName from a JSON object with two string members, SchemaArn and
 * TypedLinkName, filling a builder and skipping any other member. The specifier reader in this
 * package calls it for its TypedLinkFacet member. It passes the same deserializer, so reading
 * continues after this object.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSchemaAndFacetName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTypedLinkSchemaAndFacetNameDocument(deserializer: Deserializer): TypedLinkSchemaAndFacetName {
    val builder = TypedLinkSchemaAndFacetName.Builder()
    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaArn"))
    val TYPEDLINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypedLinkName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMAARN_DESCRIPTOR)
        field(TYPEDLINKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SCHEMAARN_DESCRIPTOR.index -> builder.schemaArn = deserializeString()
                TYPEDLINKNAME_DESCRIPTOR.index -> builder.typedLinkName = deserializeString()
                // Reaching the end of the object is the only way out, and a member missing from
                // the input leaves its builder property unassigned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
