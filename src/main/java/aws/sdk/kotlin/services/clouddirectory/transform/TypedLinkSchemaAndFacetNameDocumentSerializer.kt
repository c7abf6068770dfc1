/*
 * Writes a TypedLinkSchemaAndFacetName as a JSON object with SchemaArn and TypedLinkName, the
 * reverse of its reader. serializeTypedLinkSpecifierDocument uses it for the TypedLinkFacet
 * member.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSchemaAndFacetName
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypedLinkSchemaAndFacetNameDocument(serializer: Serializer, input: TypedLinkSchemaAndFacetName) {
    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaArn"))
    val TYPEDLINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TypedLinkName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCHEMAARN_DESCRIPTOR)
        field(TYPEDLINKNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so a value with only schemaArn set
        // produces a SchemaArn member and no TypedLinkName key.
        input.schemaArn?.let { field(SCHEMAARN_DESCRIPTOR, it) }
        input.typedLinkName?.let { field(TYPEDLINKNAME_DESCRIPTOR, it) }
    }
}
