/*
 * Writes a BatchUpdateObjectAttributes as a JSON object holding an ObjectReference object and an
 * AttributeUpdates array. Either key is skipped when its value is null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchUpdateObjectAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchUpdateObjectAttributesDocument(serializer: Serializer, input: BatchUpdateObjectAttributes) {
    val ATTRIBUTEUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeUpdates"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTEUPDATES_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The reference is written first, then the updates.
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.attributeUpdates?.let {
            listField(ATTRIBUTEUPDATES_DESCRIPTOR) {
                // Updates keep their list order, each written by
                // serializeObjectAttributeUpdateDocument. For example, two updates give a
                // two-element array, an empty list gives [] and a null list gives no key.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeObjectAttributeUpdateDocument))
            }
        }
    }
}
