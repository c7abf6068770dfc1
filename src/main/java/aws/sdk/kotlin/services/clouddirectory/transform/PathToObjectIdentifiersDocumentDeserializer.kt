/*
 * Reads a JSON object into a PathToObjectIdentifiers, filling a builder from two members: a Path
 * string and an ObjectIdentifiers array of strings. The array is read as a nested list on the same
 * deserializer, inside the struct loop.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.PathToObjectIdentifiers
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePathToObjectIdentifiersDocument(deserializer: Deserializer): PathToObjectIdentifiers {
    val builder = PathToObjectIdentifiers.Builder()
    val OBJECTIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ObjectIdentifiers"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTIDENTIFIERS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested array is read through the outer deserializer. Its elements go into a
                // fresh list that replaces any earlier ObjectIdentifiers value, so a repeated key
                // keeps only the last array.
                OBJECTIDENTIFIERS_DESCRIPTOR.index -> builder.objectIdentifiers = deserializer.deserializeList(OBJECTIDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so ["a", null, "b"] yields
                        // the two-item list [a, b]. An empty array yields an empty list, not null.
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
