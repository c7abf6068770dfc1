/*
 * Reads a BatchWriteException error from an HTTP response body. deserialize reads the whole body
 * and, when there is one, hands it to deserializeBatchWriteExceptionError. That function fills the
 * builder's index, message and type from the JSON object. throwBatchWriteError uses this class for
 * the BatchWriteException error code.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteException
import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteExceptionType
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

internal class BatchWriteExceptionDeserializer : HttpDeserialize<BatchWriteException> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): BatchWriteException {
        val builder = BatchWriteException.Builder()
        val payload = response.body.readAll()
        // With a null body, the exception is still built, with index, message and type all unset.
        if (payload != null) {
            deserializeBatchWriteExceptionError(builder, payload)
        }
        return builder.build()
    }
}

internal fun deserializeBatchWriteExceptionError(builder: BatchWriteException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Index"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEX_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Fields may come in any order, since each is matched by key as it is found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                INDEX_DESCRIPTOR.index -> builder.index = deserializeInt()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The type string is converted through BatchWriteExceptionType.fromValue, so the
                // builder holds the enum form.
                TYPE_DESCRIPTOR.index -> builder.type = BatchWriteExceptionType.fromValue(deserializeString())
                // Any key other than Index, Message and Type is skipped, and the loop ends at the
                // object's close.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
