/*
 * Writes a BatchCreateIndex as a JSON object through the given Serializer. Field descriptors map
 * each property to its JSON key, and the object descriptor registers all five of them before
 * serializeStruct writes any values. Nested values are passed to other serializers: list elements
 * go to serializeAttributeKeyDocument, and the parent reference goes to
 * serializeObjectReferenceDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchCreateIndex
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBatchCreateIndexDocument(serializer: Serializer, input: BatchCreateIndex) {
        val BATCHREFERENCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchReferenceName"))
        val ISUNIQUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsUnique"))
        val LINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LinkName"))
        
        val ORDEREDINDEXEDATTRIBUTELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrderedIndexedAttributeList"))
        
        
        val PARENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParentReference"))
        
        // The descriptors are registered here in a different order from the writes below, so the
        // write order depends only on the block that starts at serializeStruct.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BATCHREFERENCENAME_DESCRIPTOR)
            field(ISUNIQUE_DESCRIPTOR)
            field(LINKNAME_DESCRIPTOR)
            field(ORDEREDINDEXEDATTRIBUTELIST_DESCRIPTOR)
            field(PARENTREFERENCE_DESCRIPTOR)
            
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null list writes no key at all, while an empty list still opens the list field and
            // adds no elements.
            if (input.orderedIndexedAttributeList != null) {
                listField(ORDEREDINDEXEDATTRIBUTELIST_DESCRIPTOR) {
                    // Each element is wrapped so the list writer can call
                    // serializeAttributeKeyDocument for it, which keeps this function unaware of
                    // the attribute key's fields.
                    input.orderedIndexedAttributeList.forEach { element ->
                        serializeSdkSerializable(element.asSdkSerializable(::serializeAttributeKeyDocument))
                    }
                }
            }
            // Unlike every other property, isUnique is written without a null check.
            field(ISUNIQUE_DESCRIPTOR, input.isUnique)
            // The parent reference is written only when it is non-null, as a nested struct built
            // by serializeObjectReferenceDocument.
            input.parentReference?.let {field(PARENTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
            input.linkName?.let {field(LINKNAME_DESCRIPTOR, it)     }
            input.batchReferenceName?.let{field(BATCHREFERENCENAME_DESCRIPTOR, it)}
        }
    }
