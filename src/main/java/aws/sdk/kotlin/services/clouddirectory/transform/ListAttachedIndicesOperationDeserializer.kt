/*
 * Turns the HTTP response of a ListAttachedIndices call into a ListAttachedIndicesResponse, or
 * throws a typed CloudDirectoryException when the status is not a success. On success the whole
 * body is read and its JSON fields IndexAttachments and NextToken are copied into a response
 * builder. On failure throwListAttachedIndicesError reads the body, parses the restJson1 error
 * code, and hands the response to the matching error deserializer. It then attaches error metadata
 * to the exception and throws it.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.IndexAttachment
import aws.sdk.kotlin.services.clouddirectory.model.ListAttachedIndicesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListAttachedIndicesOperationDeserializer : HttpDeserialize<ListAttachedIndicesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAttachedIndicesResponse {
        // throwListAttachedIndicesError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListAttachedIndicesError(context, response)
        val builder = ListAttachedIndicesResponse.Builder()
        // If readAll gives null, the body parser is skipped and build returns a response with no
        // fields set.
        response.body.readAll()?.let { deserializeListAttachedIndicesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListAttachedIndicesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has just been consumed from response, so wrappedResponse, which carries the
    // payload, is passed to the error deserializers and the metadata instead.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body is not mapped to any specific type: it becomes a generic
        // exception with the parse failure as cause, and metadata is set with null details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The code must match exactly. Any other code falls to the generic exception, which keeps only
    // the parsed message.
    val opErr = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is set on every mapped exception, including the generic fallback, before it is
    // thrown.
    setAseErrorMetadata(opErr, wrappedResponse, errorDetails)
    throw opErr
}

internal fun deserializeListAttachedIndicesOperationBody(builder: ListAttachedIndicesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INDEXATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IndexAttachments"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXATTACHMENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object.
        // Unrecognised fields are skipped, so extra fields in the response do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // For example, [{...}, null, {...}] yields a list of two attachments. Each element
                // is parsed by deserializeIndexAttachmentDocument.
                INDEXATTACHMENTS_DESCRIPTOR.index -> builder.indexAttachments =
                    deserializer.deserializeList(INDEXATTACHMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<IndexAttachment>()
                        while(hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) {
                                deserializeIndexAttachmentDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // NextToken is left unset when the response has none. A request can carry it as
                // nextToken to continue the listing.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
