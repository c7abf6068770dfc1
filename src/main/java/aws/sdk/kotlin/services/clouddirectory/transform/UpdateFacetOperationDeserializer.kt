/*
 * Turns the HTTP response of the UpdateFacet call into a response object, or throws a typed
 * CloudDirectory exception. A success status yields an empty UpdateFacetResponse without reading
 * the body. Any other status goes to throwUpdateFacetError, which reads the body once and parses
 * its restJson1 error code. That code picks a matching exception deserializer, and error metadata
 * is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.UpdateFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateFacetOperationDeserializer : HttpDeserialize<UpdateFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateFacetResponse {
        // throwUpdateFacetError returns Nothing, so the builder below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateFacetError(context, response)

        // No field of the success body is read, so the built response carries nothing from the
        // payload.
        val builder = UpdateFacetResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateFacetError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The stream is consumed by readAll, so each exception deserializer below reads this buffered
    // copy instead.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes must match exactly, and any unlisted code falls to the generic exception that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetNotFoundException" -> FacetNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetValidationException" -> FacetValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidFacetUpdateException" -> InvalidFacetUpdateExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRuleException" -> InvalidRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    // Runs for both mapped and fallback exceptions, so every thrown error carries the response and
    // parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
