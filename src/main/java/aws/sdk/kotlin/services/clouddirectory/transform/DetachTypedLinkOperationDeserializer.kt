/*
 * Turns a DetachTypedLink reply into an empty response on a 2xx status, or into a thrown
 * CloudDirectoryException otherwise. Errors take the same steps as in
 * throwCreateTypedLinkFacetError: read the body once, parse the error details, choose a
 * deserializer by code, attach metadata, then throw. This operation's list adds
 * DirectoryNotEnabledException and lacks InvalidRuleException and FacetAlreadyExistsException.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.DetachTypedLinkResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DetachTypedLinkOperationDeserializer : HttpDeserialize<DetachTypedLinkResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachTypedLinkResponse {
        // throwDetachTypedLinkError returns Nothing, so only statuses 200 through 299 get past
        // this line.
        if (!response.status.isSuccess()) throwDetachTypedLinkError(context, response)
        val builder = DetachTypedLinkResponse.Builder()
        // The reply body is ignored on success, and the response carries no fields.
        return builder.build()
    }
}

internal suspend fun throwDetachTypedLinkError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    // The try is an expression that either yields the parsed details or throws, so errorDetails is
    // a val assigned exactly once.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // With this declared type, each branch compiles only if its deserializer yields a
    // CloudDirectoryException or a subtype. A null code matches no string and goes to else.
    val err: CloudDirectoryException = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetValidationException" -> FacetValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    // Metadata goes on the chosen exception before the throw, with the parsed details, unlike the
    // parse-failure path, which passes null.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
