/*
 * Reads a BatchListObjectParentsResponse from a JSON object by filling a builder field by field.
 * findNextFieldIndex matches each key against the registered descriptors, and the loop stops when
 * it returns null. Along the way it fills NextToken, builds ParentLinks element by element with
 * deserializeObjectIdentifierAndLinkNameTupleDocument, and skips unrecognized keys.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListObjectParentsResponse
import aws.sdk.kotlin.services.clouddirectory.model.ObjectIdentifierAndLinkNameTuple
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchListObjectParentsResponseDocument(deserializer: Deserializer): BatchListObjectParentsResponse {
    val builder = BatchListObjectParentsResponse.Builder()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARENTLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParentLinks"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARENTLINKS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop has no other exit than the null branch, so parsing runs until the object's keys
        // are exhausted.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARENTLINKS_DESCRIPTOR.index -> builder.parentLinks = deserializer.deserializeList(PARENTLINKS_DESCRIPTOR) {
                    val col0 = mutableListOf<ObjectIdentifierAndLinkNameTuple>()
                    while (hasNextElement()) {
                        // A null array entry is consumed and dropped rather than added, so [a,
                        // null, b] yields a two-element list.
                        if (nextHasValue()) {
                            val el0 = deserializeObjectIdentifierAndLinkNameTupleDocument(deserializer)
                            col0.add(el0)
                        } else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the JSON leave their builder properties at the builder's defaults.
    return builder.build()
}
