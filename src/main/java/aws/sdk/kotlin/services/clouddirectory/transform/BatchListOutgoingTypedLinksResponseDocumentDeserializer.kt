/*
 * Reads one JSON object into a BatchListOutgoingTypedLinksResponse. It builds descriptors for the
 * two known fields, loops over the fields the deserializer reports, and stores each value into a
 * builder. Each TypedLinkSpecifiers element is decoded by deserializeTypedLinkSpecifierDocument,
 * and unknown fields are skipped. Once no fields remain, the builder produces the response.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListOutgoingTypedLinksResponse
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSpecifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchListOutgoingTypedLinksResponseDocument(deserializer: Deserializer): BatchListOutgoingTypedLinksResponse {
    val builder = BatchListOutgoingTypedLinksResponse.Builder()
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TYPEDLINKSPECIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TypedLinkSpecifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPEDLINKSPECIFIERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex yields a matching descriptor's index or null at the end of the
            // object; other indices fall to skipValue.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // If TypedLinkSpecifiers appears twice, the later list replaces the earlier one.
                TYPEDLINKSPECIFIERS_DESCRIPTOR.index -> builder.typedLinkSpecifiers = deserializer.deserializeList(TYPEDLINKSPECIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<TypedLinkSpecifier>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTypedLinkSpecifierDocument(deserializer)

                        } else {
                            // Consuming the null token advances the stream, so the next
                            // hasNextElement check sees the following element.
                            deserializeNull()
                            null
                        }
                        // Null entries are dropped, so [a, null, b] becomes a two-element list.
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
