/*
 * Writes a BatchListPolicyAttachments as a JSON object with up to three fields, emitting each
 * property only when it is non-null. The nested policy reference is written by
 * serializeObjectReferenceDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListPolicyAttachments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeBatchListPolicyAttachmentsDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: BatchListPolicyAttachments) {
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val POLICYREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicyReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(POLICYREFERENCE_DESCRIPTOR)
    }
    // The fields are written in the order of the calls below, not the order in which the
    // descriptors were registered.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all, rather than an explicit JSON null.
        input.policyReference?.let { field(POLICYREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
    }
}
