/*
 * Turns HTTP responses for the remove-facet-from-object call into either a response object or a
 * thrown exception. A successful status returns a response built without reading the body. Any
 * other status goes to throwRemoveFacetFromObjectError. That function reads the whole body, parses
 * restJson1 error details, and picks a deserializer by error code. It then throws the resulting
 * exception with error metadata attached.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.RemoveFacetFromObjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class RemoveFacetFromObjectOperationDeserializer : HttpDeserialize<RemoveFacetFromObjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveFacetFromObjectResponse {
        // throwRemoveFacetFromObjectError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwRemoveFacetFromObjectError(context, response)
        }

        // No fields are read from the body, so a success always yields an empty response.
        val builder = RemoveFacetFromObjectResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwRemoveFacetFromObjectError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are passed on in this wrapped response, so the code-specific
    // deserializers and the metadata step work from the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with null error
        // details and the parse failure as its cause.
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // An error code not in this list maps to null and falls back to the generic exception below.
    val deserializer: HttpDeserialize<out CloudDirectoryException>? = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer()
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer()
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "FacetValidationException" -> FacetValidationExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // For example, code "FooException" has no deserializer, so this builds a
    // CloudDirectoryException carrying the parsed message.
    val e = deserializer?.deserialize(context, wrappedResponse)
        ?: CloudDirectoryException(errorDetails.message)

    // Metadata is attached on both the mapped and the fallback path before throwing.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
