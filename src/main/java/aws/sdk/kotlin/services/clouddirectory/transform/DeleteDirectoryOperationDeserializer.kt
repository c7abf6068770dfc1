/*
 * Turns the HTTP response of a DeleteDirectory call into either a DeleteDirectoryResponse or a
 * thrown exception. deserialize checks the status first. On a non-success status it hands off to
 * throwDeleteDirectoryError, which never returns. Otherwise it buffers the body and lets
 * deserializeDeleteDirectoryOperationBody fill a response builder. Errors are mapped from the
 * restJson1 error code to a specific exception deserializer, and metadata is attached before
 * throwing.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.DeleteDirectoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteDirectoryOperationDeserializer : HttpDeserialize<DeleteDirectoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteDirectoryResponse {
        if (!response.status.isSuccess()) {
            throwDeleteDirectoryError(context, response)
        }

        val builder = DeleteDirectoryResponse.Builder()
        // A success response whose body reads as null still yields a response, just with
        // directoryArn left unset.
        response.body.readAll()?.let { deserializeDeleteDirectoryOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Declared to return Nothing, so every path ends in a throw, and deserialize relies on this to
 * skip the success branch.
 */
internal suspend fun throwDeleteDirectoryError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once into payload, and each error deserializer below receives
    // wrappedResponse so they all parse the same buffered bytes.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If parsing the error response fails, wrap the deserialization exception and attach the response
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
            .apply {
                setAseErrorMetadata(this, wrappedResponse, null)
            }
    }

    // The code is matched as an exact string: "ValidationException" picks
    // ValidationExceptionDeserializer, while any code not listed takes the else branch.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotDisabledException" -> DirectoryNotDisabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryDeletedException" -> DirectoryDeletedExceptionDeserializer().deserialize(context, wrappedResponse)
        // unknown or missing error codes fall back to the base service exception type
        else -> CloudDirectoryException(errorDetails.message)
    }

    // Runs for both modeled and fallback exceptions, so each thrown exception carries the response
    // and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDirectoryOperationBody(builder: DeleteDirectoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The field is matched by its JSON key "DirectoryArn", and the descriptors are rebuilt on
    // every call.
    val DIRECTORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // null means the object has no more fields and ends the loop, and any key other than
            // DirectoryArn is skipped, so extra fields in the response don't cause a failure.
            when (findNextFieldIndex()) {
                DIRECTORYARN_DESCRIPTOR.index -> builder.directoryArn = deserializeString()

                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
