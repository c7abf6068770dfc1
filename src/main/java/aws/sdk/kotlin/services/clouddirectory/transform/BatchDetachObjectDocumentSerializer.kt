/*
 * Writes one detach-object batch operation as a JSON object holding the parent reference, the link
 * name and a batch reference name. Null members are left out.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchDetachObject
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetachObjectDocument(serializer: Serializer, input: BatchDetachObject) {
    val BATCHREFERENCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BatchReferenceName"))
    val LINKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LinkName"))
    val PARENTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ParentReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BATCHREFERENCENAME_DESCRIPTOR)
        field(LINKNAME_DESCRIPTOR)
        field(PARENTREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The parent is written as a nested object by the shared object-reference serializer,
        // while the two names are plain strings.
        input.parentReference?.let { field(PARENTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.linkName?.let { field(LINKNAME_DESCRIPTOR, it) }
        // Members are written in the order parent, link name, batch reference name, which is not
        // the descriptor's order.
        input.batchReferenceName?.let { field(BATCHREFERENCENAME_DESCRIPTOR, it) }
    }
}
