/*
 * Reads one IndexAttachment object from a deserializer positioned on it and returns the built
 * model, so it can serve as an element reader inside larger lists. It collects ObjectIdentifier as
 * a string. It reads IndexedAttributes as a list, and each element is read by
 * deserializeAttributeKeyAndValueDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeKeyAndValue
import aws.sdk.kotlin.services.clouddirectory.model.IndexAttachment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIndexAttachmentDocument(deserializer: Deserializer): IndexAttachment {
    val builder = IndexAttachment.Builder()
    val INDEXEDATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexedAttributes"))
    val OBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXEDATTRIBUTES_DESCRIPTOR)
        field(OBJECTIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, so extra fields in the object do not stop parsing.
            when (findNextFieldIndex()) {
                // Elements are read through the outer deserializer. Null elements are consumed and
                // left out, so the list can be shorter than the JSON array.
                INDEXEDATTRIBUTES_DESCRIPTOR.index -> builder.indexedAttributes = deserializer.deserializeList(INDEXEDATTRIBUTES_DESCRIPTOR) {
                    val col0 = mutableListOf<AttributeKeyAndValue>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeAttributeKeyAndValueDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                OBJECTIDENTIFIER_DESCRIPTOR.index -> builder.objectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay unset on the returned model.
    return builder.build()
}
