/*
 * Reads a JSON object into a PolicyToPath: a Path string plus a Policies array whose elements are
 * PolicyAttachment objects. Each element is delegated to deserializePolicyAttachmentDocument on
 * the same deserializer, so both readers share one cursor over the input.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.PolicyAttachment
import aws.sdk.kotlin.services.clouddirectory.model.PolicyToPath
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePolicyToPathDocument(deserializer: Deserializer): PolicyToPath {
    val builder = PolicyToPath.Builder()
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val POLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Policies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATH_DESCRIPTOR)
        field(POLICIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                // The list is built fresh here and replaces builder.policies. An empty array gives
                // an empty list, while a missing Policies member leaves the field unset.
                POLICIES_DESCRIPTOR.index -> builder.policies = deserializer.deserializeList(POLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<PolicyAttachment>()
                    while (hasNextElement()) {
                        // Each non-null element is parsed in place on the shared deserializer, and
                        // it must consume exactly one object so the next hasNextElement sees the
                        // following element. Null entries are consumed and dropped: [obj, null,
                        // obj] yields two attachments.
                        if (nextHasValue()) col0.add(deserializePolicyAttachmentDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
