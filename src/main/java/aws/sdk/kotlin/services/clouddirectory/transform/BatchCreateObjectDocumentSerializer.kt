/*
 * Writes one create-object batch operation as a JSON object. The schema facets and attribute pairs
 * become arrays of nested objects, the parent becomes an object reference, and the link name and
 * batch reference name are written as strings.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchCreateObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchCreateObjectDocument(serializer: Serializer, input: BatchCreateObject) {
    val BATCHREFERENCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchReferenceName"))
    val LINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LinkName"))
    val OBJECTATTRIBUTELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ObjectAttributeList"))
    val PARENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParentReference"))
    val SCHEMAFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SchemaFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHREFERENCENAME_DESCRIPTOR)
        field(LINKNAME_DESCRIPTOR)
        field(OBJECTATTRIBUTELIST_DESCRIPTOR)
        field(PARENTREFERENCE_DESCRIPTOR)
        field(SCHEMAFACET_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Here SchemaFacet is a list, unlike in the add-facet operation, so each facet becomes its
        // own array element.
        input.schemaFacet?.let {
            listField(SCHEMAFACET_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeSchemaFacetDocument))
            }
        }
        // A null list drops its key, while an empty list writes an empty array, so the two reach
        // the service differently.
        input.objectAttributeList?.let {
            listField(OBJECTATTRIBUTELIST_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeAttributeKeyAndValueDocument))
            }
        }
        // Members are written in the order facets, attributes, parent, link name, batch reference
        // name, no matter how the descriptor lists them.
        input.parentReference?.let { field(PARENTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.linkName?.let { field(LINKNAME_DESCRIPTOR, it) }
        // Every member here is optional, and a null string is left out instead of being sent as
        // JSON null.
        input.batchReferenceName?.let { field(BATCHREFERENCENAME_DESCRIPTOR, it) }
    }
}
