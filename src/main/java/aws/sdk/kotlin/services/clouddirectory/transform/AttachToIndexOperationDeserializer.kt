/*
 * Turns the HTTP response of an AttachToIndex call into either an AttachToIndexResponse or a
 * thrown exception. The deserializer class checks the status first. On success it reads the whole
 * body and passes it to the body parser, which fills a response builder field by field. On failure
 * it hands off to the error thrower, which parses the restJson1 error envelope, maps its code to a
 * typed exception, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.AttachToIndexResponse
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

internal class AttachToIndexOperationDeserializer : HttpDeserialize<AttachToIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AttachToIndexResponse {
        // A non-success status never falls through, because throwAttachToIndexError returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwAttachToIndexError(context, response)
        val builder = AttachToIndexResponse.Builder()
        // When readAll yields null, the parser is skipped and build() produces a response with
        // attachedObjectIdentifier left unset.
        response.body.readAll()?.let { deserializeAttachToIndexOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwAttachToIndexError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body bytes are read once here, and the typed deserializers below are given
    // wrappedResponse, which is built from that payload, instead of the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic CloudDirectoryException
        // wrapping the cause is thrown, with metadata but null error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes must match exactly; for example "NotIndexException" goes to
    // NotIndexExceptionDeserializer, while an unrecognised or null code falls back to a generic
    // exception carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "LinkNameAlreadyInUseException" -> LinkNameAlreadyInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAttachmentException" -> InvalidAttachmentExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotIndexException" -> NotIndexExceptionDeserializer().deserialize(context, wrappedResponse)
        "IndexedAttributeMissingException" -> IndexedAttributeMissingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    // Metadata is attached to typed and fallback exceptions alike before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller builds the response
 * afterwards.
 */
internal fun deserializeAttachToIndexOperationBody(builder: AttachToIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttachedObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object; any field
        // other than AttachedObjectIdentifier is skipped, so extra keys in the payload do not stop
        // parsing.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                ATTACHEDOBJECTIDENTIFIER_DESCRIPTOR.index -> builder.attachedObjectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
