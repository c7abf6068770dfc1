/*
 * Turns the HTTP response of a typed link facet deletion into either a result or a thrown
 * exception. A successful status yields an empty response from a fresh builder, because nothing is
 * read from the body. Any other status goes to throwDeleteTypedLinkFacetError. That function reads
 * the whole body, parses the restJson1 error code and message, and maps known codes to their own
 * exception deserializers. It then attaches common error metadata and throws.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.DeleteTypedLinkFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteTypedLinkFacetOperationDeserializer : HttpDeserialize<DeleteTypedLinkFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteTypedLinkFacetResponse {

        // throwDeleteTypedLinkFacetError returns Nothing, so the builder below is reached only for
        // successful statuses.
        if (!response.status.isSuccess()) {
            throwDeleteTypedLinkFacetError(context, response)
        }

        val builder = DeleteTypedLinkFacetResponse.Builder()


        return builder.build()
    }
}

internal suspend fun throwDeleteTypedLinkFacetError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into payload. Those bytes go to the code parser directly and, through
    // the wrapped response, to the per-code deserializers.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // deserialize an ErrorDetails  based on the protocol trait
    val errorDetails = try {
        // deserialize with restJson protocol
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause. Metadata is attached with null details because no code or message was
        // recovered.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
        
    // For example, code "FacetNotFoundException" selects FacetNotFoundExceptionDeserializer. A
    // code not listed here yields a plain CloudDirectoryException carrying only the parsed
    // message. Each branch builds the exception without throwing it.
    val e = when (errorDetails.code) {
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetNotFoundException" -> FacetNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    // apply common aws specific service exception properties
    setAseErrorMetadata(e, wrappedResponse, errorDetails)

    // throw the exception
    throw e
}
