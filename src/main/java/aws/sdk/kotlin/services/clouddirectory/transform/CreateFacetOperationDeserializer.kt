/*
 * Turns the HTTP response of the CreateFacet call into either a result or a thrown exception. On a
 * success status the body is never read and an empty CreateFacetResponse is built. Otherwise
 * control passes to throwCreateFacetError, which reads the body, parses the restJson1 error code,
 * maps it to a typed exception, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.CreateFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateFacetOperationDeserializer : HttpDeserialize<CreateFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFacetResponse {
        // throwCreateFacetError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwCreateFacetError(context, response)
        }

        // No field is read from the body or headers, so every successful call yields an empty
        // response object.
        val builder = CreateFacetResponse.Builder()

        return builder.build()
    }
}

private suspend fun throwCreateFacetError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read fully once and rewrapped with withPayload so each exception deserializer
    // below can read the same bytes again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val parsedErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself cannot be parsed, a generic CloudDirectoryException keeps the
        // parse failure as its cause and gets metadata without details.
        val ce = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ce, wrappedResponse, details = null)
        throw ce
    }

    // Each known error code picks its own deserializer; any other code, including a null one,
    // becomes a generic CloudDirectoryException carrying the parsed message.
    val ex = when (parsedErrorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRuleException" -> InvalidRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetAlreadyExistsException" -> FacetAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetValidationException" -> FacetValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(parsedErrorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, just before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, parsedErrorDetails)
    throw ex
}
