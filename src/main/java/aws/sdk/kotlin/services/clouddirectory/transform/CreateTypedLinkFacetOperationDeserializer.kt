/*
 * Maps a CreateTypedLinkFacet reply to either an empty response or a thrown exception. deserialize
 * handles 2xx statuses and hands any other status to throwCreateTypedLinkFacetError. That helper
 * reads the body once and parses the error code from the body and headers. The code then picks a
 * per-error deserializer, which is given a response rebuilt from the bytes already read.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.CreateTypedLinkFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateTypedLinkFacetOperationDeserializer : HttpDeserialize<CreateTypedLinkFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateTypedLinkFacetResponse {
        // The helper returns Nothing, so a non-2xx status such as 404 never reaches the builder.
        if (!response.status.isSuccess()) throwCreateTypedLinkFacetError(context, response)
        val builder = CreateTypedLinkFacetResponse.Builder()
        // No field is set and the body is never read, so any 2xx reply gives the same empty
        // response.
        return builder.build()
    }
}

/**
 * Deserializes the error for the `restJson1` `CreateTypedLinkFacet` operation.
 */
internal suspend fun throwCreateTypedLinkFacetError(context: ExecutionContext, response: HttpResponse): Nothing {
    var errorDetails: ErrorDetails
    
    val payload = response.body.readAll()
    // Later readers get wrappedResponse, built from the bytes already read into payload, rather
    // than the original body.
    val wrappedResponse = response.withPayload(payload)
    try {
      errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
      // A body that fails to parse still surfaces as a CloudDirectoryException, with the parse
      // failure as its cause and null details.
      throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    
    // Matching is exact and case-sensitive, so a null code or an unlisted one such as
    // ThrottlingException falls to else and keeps only the parsed message.
    val exception = when (errorDetails.code) {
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
      else -> CloudDirectoryException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
  }
