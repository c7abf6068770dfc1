/*
 * Turns an UntagResource HTTP response into a result or a thrown error. A success status yields an
 * empty UntagResourceResponse without reading the body. Any other status goes to
 * throwUntagResourceError, which parses the body as a restJson1 error, maps its code to a typed
 * CloudDirectoryException, attaches error metadata and throws. Because that function returns
 * Nothing, control never comes back from the error path.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UntagResourceOperationDeserializer : HttpDeserialize<UntagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UntagResourceResponse {
        if (!response.status.isSuccess()) throwUntagResourceError(context, response)

        // The response has no fields, so the body of a successful response is never consumed.
        val builder = UntagResourceResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUntagResourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once into memory, and the response is wrapped with those bytes so the
    // chosen deserializer and the metadata call can still see the payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body is not a parseable restJson1 error, a generic exception is thrown with the parse
    // failure as its cause.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse)
        throw err
    }

    // An unmatched or null code falls to a plain CloudDirectoryException carrying the parsed
    // message.
    val err: CloudDirectoryException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidTaggingRequestException" -> InvalidTaggingRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Unlike the parse-failure path, the parsed error details are passed here as well.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
