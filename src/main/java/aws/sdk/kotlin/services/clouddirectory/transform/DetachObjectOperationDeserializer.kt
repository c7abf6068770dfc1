/*
 * Turns the HTTP response of a DetachObject call into a DetachObjectResponse, or throws.
 * deserialize routes a non-success status to throwDetachObjectError. That function buffers the
 * body, reads the error code with RestJsonErrorDeserializer and builds the matching modeled
 * exception from the buffered copy. A successful body goes to
 * deserializeDetachObjectOperationBody, which reads only the DetachedObjectIdentifier key into the
 * builder. The failure branch never returns, so the builder is created only for successful
 * responses.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.DetachObjectResponse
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

internal class DetachObjectOperationDeserializer : HttpDeserialize<DetachObjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetachObjectResponse {
        if (!response.status.isSuccess()) throwDetachObjectError(context, response)
        val builder = DetachObjectResponse.Builder()
        // When readAll yields null the body step is skipped and detachedObjectIdentifier stays
        // unset in the built response.
        response.body.readAll()?.let { deserializeDetachObjectOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDetachObjectError(context: ExecutionContext, response: HttpResponse): Nothing {
    // readAll drains the body, so later readers need wrappedResponse, which carries the same bytes
    // as payload. The modeled deserializers receive wrappedResponse for that reason, not the
    // original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the payload is not a parseable restJson1 error, the thrown exception carries the parse
    // failure as its cause and metadata without error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Nine codes are recognised here. DirectoryNotEnabledException and NotNodeException appear in
    // this list but not in the DeleteSchema one, and StillContainsLinksException is absent.
    // Matching is exact, and any other code falls to the generic exception with the server's
    // message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotNodeException" -> NotNodeExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Attaching metadata after the when expression covers every branch, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDetachObjectOperationBody(builder: DetachObjectResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only the DetachedObjectIdentifier key is described. Any other key in the body yields an
    // index that matches nothing and is skipped.
    val DETACHEDOBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DetachedObjectIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DETACHEDOBJECTIDENTIFIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. For
        // {"DetachedObjectIdentifier":"id1","X":[1]}, the builder receives "id1" and the array
        // under X is skipped whole.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DETACHEDOBJECTIDENTIFIER_DESCRIPTOR.index -> builder.detachedObjectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
