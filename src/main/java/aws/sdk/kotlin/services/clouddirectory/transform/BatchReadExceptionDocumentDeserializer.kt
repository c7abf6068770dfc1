/*
 * Reads a JSON object into a BatchReadException, taking its type and message and skipping any
 * other key. A missing key leaves that builder field unset.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchReadException
import aws.sdk.kotlin.services.clouddirectory.model.BatchReadExceptionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchReadExceptionDocument(deserializer: Deserializer): BatchReadException {
    val builder = BatchReadException.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is mapped by BatchReadExceptionType.fromValue, so the builder
                // holds the enum value rather than the text.
                TYPE_DESCRIPTOR.index -> builder.type = BatchReadExceptionType.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends only when the struct reports no further field, so every key of the
                // object is consumed before the builder is used.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
