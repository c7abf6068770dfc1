/*
 * Turns a ListIndex HTTP response into a ListIndexResponse, or into a thrown exception when the
 * status is not a success. deserialize checks the status first and hands failures to
 * throwListIndexError. That function reads the error body once, works out the error code, and
 * picks the matching exception deserializer. On success, deserializeListIndexOperationBody walks
 * the JSON object and fills the shared builder with the index attachments and the paging token,
 * and deserialize then builds the response from it.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.IndexAttachment
import aws.sdk.kotlin.services.clouddirectory.model.ListIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListIndexOperationDeserializer : HttpDeserialize<ListIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListIndexResponse {
        // throwListIndexError returns Nothing, so a non-success response never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListIndexError(context, response)
        val builder = ListIndexResponse.Builder()
        // When readAll yields null, no body parsing happens and the response is built with both
        // fields left unset.
        response.body.readAll()?.let { deserializeListIndexOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListIndexError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body stream can be read only once, so the bytes are kept and re-attached to a copy of
    // the response for the per-error deserializers.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed to get a code, that parse failure becomes the cause of a
    // generic CloudDirectoryException, which still carries the response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: kotlin.Exception) {
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse)
        }
    }
    // The error code selects a modeled exception; any code not listed here falls back to a plain
    // CloudDirectoryException holding only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotIndexException" -> NotIndexExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetValidationException" -> FacetValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so modeled and fallback exceptions both
    // carry the same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListIndexOperationBody(builder: ListIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field's index comes from the order it is registered in OBJ_DESCRIPTOR, and
    // findNextFieldIndex compares against those indices.
    val INDEXATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexAttachments"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXATTACHMENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object, and
        // skipValue discards any unrecognized keys so new server fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                INDEXATTACHMENTS_DESCRIPTOR.index -> {
                    deserializer.deserializeList(INDEXATTACHMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<IndexAttachment>()
                        while (hasNextElement()) {
                            // JSON nulls inside the array are consumed but not stored, so an array
                            // such as [a, null, b] produces a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeIndexAttachmentDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        // The list is assigned only after the whole array is read, so an empty
                        // JSON array yields an empty list rather than null.
                        builder.indexAttachments = col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
