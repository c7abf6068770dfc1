/*
 * Reads a BatchListObjectParentPathsResponse. PathToObjectIdentifiersList becomes a list of
 * PathToObjectIdentifiers, each parsed by its document deserializer, and NextToken is read as a
 * string. Unknown keys are skipped, and the loop ends only when findNextFieldIndex returns null at
 * the object's end.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchListObjectParentPathsResponse
import aws.sdk.kotlin.services.clouddirectory.model.PathToObjectIdentifiers
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchListObjectParentPathsResponseDocument(deserializer: Deserializer): BatchListObjectParentPathsResponse {
    val builder = BatchListObjectParentPathsResponse.Builder()
    val PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PathToObjectIdentifiersList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A new list is made each time the key is met, so a repeated key replaces the
                // earlier list. An empty array gives an empty list.
                PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR.index -> builder.pathToObjectIdentifiersList = deserializer.deserializeList(PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PathToObjectIdentifiers>()
                    while (hasNextElement()) {
                        // Nulls in the array are consumed and skipped, so [p1, null, p2] yields
                        // two paths.
                        if (nextHasValue()) col0.add(deserializePathToObjectIdentifiersDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // NextToken stays unset on the builder when the key is absent.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
