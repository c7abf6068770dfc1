/*
 * Reads a BatchListIncomingTypedLinksResponse. LinkSpecifiers becomes a list of
 * TypedLinkSpecifier, each parsed by its document deserializer, and NextToken is read as a string.
 * Unknown keys are skipped, and absent keys leave their builder properties unset.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListIncomingTypedLinksResponse
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSpecifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchListIncomingTypedLinksResponseDocument(deserializer: Deserializer): BatchListIncomingTypedLinksResponse {
    val builder = BatchListIncomingTypedLinksResponse.Builder()
    val LINKSPECIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LinkSpecifiers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINKSPECIFIERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The element list starts empty on each visit, so [] in the response gives an
                // empty list rather than an unset property.
                LINKSPECIFIERS_DESCRIPTOR.index -> builder.linkSpecifiers = deserializer.deserializeList(LINKSPECIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<TypedLinkSpecifier>()
                    while (hasNextElement()) {
                        // A null in the array is consumed by deserializeNull and left out, so [s1,
                        // null] gives one specifier.
                        if (nextHasValue()) col0.add(deserializeTypedLinkSpecifierDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // NextToken is kept only as a string, and a later duplicate overwrites it.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
