/*
 * Reads the HTTP reply to an attach-typed-link call. Success statuses are parsed into a response
 * that holds the typed link specifier, and any other status goes to a function that always throws.
 * That function reads the body once and wraps the response with those bytes so the per-error
 * deserializers can read them. It then maps the error code to a specific exception and attaches
 * service error metadata before throwing.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.AttachTypedLinkResponse
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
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

internal class AttachTypedLinkOperationDeserializer : HttpDeserialize<AttachTypedLinkResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AttachTypedLinkResponse {
        // The status check must come first because the error function never returns. Without it,
        // an error body would be parsed as a success payload.
        if (!response.status.isSuccess()) throwAttachTypedLinkError(context, response)
        val builder = AttachTypedLinkResponse.Builder()
        // A missing body leaves the specifier null instead of failing.
        response.body.readAll()?.let { deserializeAttachTypedLinkOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The Nothing return type tells the compiler that every path through this function ends in a
 * throw.
 */
internal suspend fun throwAttachTypedLinkError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-error deserializers below get this wrapped response, which carries the bytes already
    // read, and not the original response.
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself cannot be parsed, this throws a generic service exception with
    // the parse failure as its cause and metadata set, but with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes are matched exactly. For example, the code ValidationException yields a
    // ValidationException built from the same body, while a code not listed here falls back to the
    // generic service exception with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetValidationException" -> FacetValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAttachmentException" -> InvalidAttachmentExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, the fallback included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAttachTypedLinkOperationBody(builder: AttachTypedLinkResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested specifier is read by its own document deserializer, which works on
                // the same deserializer and so continues from its current position.
                TYPEDLINKSPECIFIER_DESCRIPTOR.index -> builder.typedLinkSpecifier = deserializeTypedLinkSpecifierDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
