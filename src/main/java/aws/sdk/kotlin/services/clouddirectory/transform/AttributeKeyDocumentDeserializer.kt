/*
 * Reads an attribute key object from a deserializer that is already positioned at it. The object
 * holds a facet name, a name and a schema ARN, all strings, and the function returns the built
 * key.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttributeKeyDocument(deserializer: Deserializer): AttributeKey {
    val builder = AttributeKey.Builder()
    val FACETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FacetName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FACETNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEMAARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. Each matched key sets its builder field, and a
            // repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                FACETNAME_DESCRIPTOR.index -> builder.facetName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCHEMAARN_DESCRIPTOR.index -> builder.schemaArn = deserializeString()
                // Unknown keys are skipped together with their whole value, so extra fields do not
                // stop parsing. A null index marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any of the three keys that never appeared stays null in the returned key.
    return builder.build()
}
