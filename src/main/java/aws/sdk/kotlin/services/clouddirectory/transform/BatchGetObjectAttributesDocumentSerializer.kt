/*
 * Writes a BatchGetObjectAttributes as a JSON object with three optional members: a string list of
 * attribute names, an object reference and a schema facet. The last two are delegated to their own
 * struct serializers. Null members produce no key at all.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchGetObjectAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetObjectAttributesDocument(serializer: Serializer, input: BatchGetObjectAttributes) {
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeNames"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val SCHEMAFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(SCHEMAFACET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Names are written in the list's order. An empty list is still sent as an empty array,
        // unlike a null list, which is omitted.
        input.attributeNames?.let { listField(ATTRIBUTENAMES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.schemaFacet?.let { field(SCHEMAFACET_DESCRIPTOR, it, ::serializeSchemaFacetDocument) }
    }
}
