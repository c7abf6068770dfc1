/*
 * Builds an UnsupportedIndexTypeException from an HTTP error response. It reads the whole body
 * and, when there is one, parses the JSON for a Message field. The class handles the response,
 * while the internal function fills the builder field by field from the payload. The builder is
 * built only after parsing.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UnsupportedIndexTypeException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UnsupportedIndexTypeExceptionDeserializer : HttpDeserialize<UnsupportedIndexTypeException> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): UnsupportedIndexTypeException {
        val builder = UnsupportedIndexTypeException.Builder()
        val payload = response.body.readAll()
        // If readAll returns null, the builder is built with no fields set, so message stays
        // unset.
        if (payload != null) {
            deserializeUnsupportedIndexTypeExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeUnsupportedIndexTypeExceptionError(builder: UnsupportedIndexTypeException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are passed over with skipValue, so extra fields don't stop parsing. A repeated
        // Message key overwrites the earlier value.
        loop@while (true) {
            when(findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
