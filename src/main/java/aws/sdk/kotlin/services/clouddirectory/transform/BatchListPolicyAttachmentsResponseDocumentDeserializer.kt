/*
 * Parses a JSON object into a BatchListPolicyAttachmentsResponse. Known fields are matched by
 * descriptor index and written into a builder, and unrecognised fields are skipped. The loop runs
 * until the deserializer reports no more fields, then returns the built response.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListPolicyAttachmentsResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchListPolicyAttachmentsResponseDocument(deserializer: Deserializer): BatchListPolicyAttachmentsResponse {
    val builder = BatchListPolicyAttachmentsResponse.Builder()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJECTIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ObjectIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OBJECTIDENTIFIERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each pass handles exactly one field, and a null result means the object is
            // exhausted.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                OBJECTIDENTIFIERS_DESCRIPTOR.index -> builder.objectIdentifiers = deserializer.deserializeList(OBJECTIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // nextHasValue separates real strings from JSON nulls before reading.
                        val el0 = if (nextHasValue()) {
                            deserializeString()

                        } else {
                            // The null must still be consumed, or the element cursor would not
                            // move past it.
                            deserializeNull()
                            null
                        }
                        // For example, ["x", null] yields a list holding only "x", while an empty
                        // array yields an empty list.
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> return@deserializeStruct
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
