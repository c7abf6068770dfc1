/*
 * Turns the HTTP response of a Cloud Directory DetachPolicy call into either an empty
 * DetachPolicyResponse or a thrown exception. On a non-success status, throwDetachPolicyError
 * reads the body, parses the restJson1 error code and hands it to a matching typed exception
 * deserializer, falling back to a generic CloudDirectoryException.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.DetachPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DetachPolicyOperationDeserializer : HttpDeserialize<DetachPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachPolicyResponse {
        // throwDetachPolicyError returns Nothing, so a failing status never reaches the builder
        // below.
        if (!response.status.isSuccess())
            throwDetachPolicyError(context, response)

        // A successful response has no fields to read, so the result is always an empty response.
        val builder = DetachPolicyResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDetachPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read fully first so the same bytes serve both the error-code parse and whichever
    // exception deserializer is chosen.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception wrapping the cause is thrown,
        // with no error details in its metadata.
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    // Codes must match exactly; any code not listed, such as "ThrottlingException", yields a plain
    // CloudDirectoryException with the parsed message.
    val e = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotPolicyException" -> NotPolicyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
