/*
 * Writes one detach-from-index batch operation as a JSON object holding an index reference and a
 * target reference. It has the same shape as the attach-to-index operation.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchDetachFromIndex
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchDetachFromIndexDocument(serializer: Serializer, input: BatchDetachFromIndex) {
    val INDEXREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IndexReference"))
    val TARGETREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXREFERENCE_DESCRIPTOR)
        field(TARGETREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The index is written before the target, and either is left out when null. Both go
        // through the shared object-reference serializer as nested objects.
        input.indexReference?.let { field(INDEXREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.targetReference?.let { field(TARGETREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
}
