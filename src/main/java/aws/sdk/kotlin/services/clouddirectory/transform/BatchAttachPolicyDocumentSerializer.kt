/*
 * Writes a BatchAttachPolicy as a JSON object with ObjectReference and PolicyReference members,
 * each written as a nested struct by serializeObjectReferenceDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBatchAttachPolicyDocument(serializer: Serializer, input: BatchAttachPolicy) {
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val POLICYREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicyReference"))
    // Both field descriptors are registered on the object descriptor so that the serializer knows
    // the struct's two members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTREFERENCE_DESCRIPTOR)
        field(POLICYREFERENCE_DESCRIPTOR)
    }
    // A null reference is omitted rather than written as JSON null, so an input with both null
    // gives an empty object. The policy reference is written before the object reference.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyReference?.also { field(POLICYREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.objectReference?.also { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
}
