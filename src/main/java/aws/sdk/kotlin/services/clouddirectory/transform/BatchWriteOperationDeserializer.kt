/*
 * Turns the HTTP response of a batch write into a BatchWriteResponse or a thrown exception.
 * deserialize checks the status first. For a failure, throwBatchWriteError parses the restJson1
 * error envelope and dispatches on its code to a per-code exception deserializer. For a success,
 * deserializeBatchWriteOperationBody reads the Responses array into the builder. Unlike the batch
 * read path, the code list here includes BatchWriteException.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteOperationResponse
import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteResponse
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class BatchWriteOperationDeserializer : HttpDeserialize<BatchWriteResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchWriteResponse {
        if (!response.status.isSuccess()) {
            // The call returns Nothing, so the success path below is reached only for a success
            // status.
            throwBatchWriteError(context, response)
        }
        val builder = BatchWriteResponse.Builder()
        // No body means no parsing and an empty response.
        response.body.readAll()?.let { deserializeBatchWriteOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwBatchWriteError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-code deserializers read the body themselves, so they get a response rebuilt around
    // the bytes just read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the envelope cannot be parsed, the thrown exception keeps the parse failure as its
        // cause and gets metadata with null details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(this, wrappedResponse, null)
        }
    }
    // The code selects the modelled exception, and an unknown or null code falls back to a generic
    // CloudDirectoryException carrying the envelope's message. For example, code
    // "BatchWriteException" yields a BatchWriteException filled with Index, Message and Type from
    // the body.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "BatchWriteException" -> BatchWriteExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details goes onto whichever exception was
    // chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchWriteOperationBody(builder: BatchWriteResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESPONSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Responses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESPONSES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESPONSES_DESCRIPTOR.index -> builder.responses = deserializer.deserializeList(RESPONSES_DESCRIPTOR) {
                    val col0 = mutableListOf<BatchWriteOperationResponse>()
                    while (hasNextElement()) {
                        // Null array entries are read and dropped. For example, Responses [x,
                        // null] yields a one-element list.
                        if (nextHasValue()) col0.add(deserializeBatchWriteOperationResponseDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
