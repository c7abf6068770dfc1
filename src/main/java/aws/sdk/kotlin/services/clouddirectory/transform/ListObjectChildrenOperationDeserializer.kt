/*
 * Turns a ListObjectChildren HTTP response into either a ListObjectChildrenResponse or a thrown
 * exception. The deserializer class checks the status first and hands failures to
 * throwListObjectChildrenError. That function maps the restJson1 error code to a specific
 * exception type. On success, the JSON body is read once and parsed by
 * deserializeListObjectChildrenOperationBody into a builder, and build() then produces the result.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListObjectChildrenResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListObjectChildrenOperationDeserializer : HttpDeserialize<ListObjectChildrenResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListObjectChildrenResponse {
        // A non-success status never reaches the builder, because the error function returns
        // Nothing and always throws.
        if (!response.status.isSuccess()) throwListObjectChildrenError(context, response)
        val builder = ListObjectChildrenResponse.Builder()
        // If readAll() yields null, no parsing happens and build() runs with children and
        // nextToken left unset.
        response.body.readAll()?.let { deserializeListObjectChildrenOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Reads the error body, picks an exception type from the error code and throws it with error
 * metadata attached.
 */
internal suspend fun throwListObjectChildrenError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val payload = response.body.readAll()
    // The body is consumed by the readAll call, so the response is rewrapped with those bytes
    // before being passed to each per-code deserializer below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still becomes a
        // CloudDirectoryException, but its metadata gets null for the error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The error code chooses the exception; for example, "NotNodeException" goes to
    // NotNodeExceptionDeserializer, and any unlisted code falls back to a CloudDirectoryException
    // carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotNodeException" -> NotNodeExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListObjectChildrenOperationBody(builder: ListObjectChildrenResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor's index is what findNextFieldIndex returns when that JSON key is met, so the
    // when branches below depend on these exact descriptors.
    val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Children"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHILDREN_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; keys other than Children and NextToken are
            // skipped.
            when (findNextFieldIndex()) {
                CHILDREN_DESCRIPTOR.index -> builder.children =
                    deserializer.deserializeMap(CHILDREN_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // entries whose value is null are skipped
                            if (nextHasValue()) {
                                val value0 = deserializeString()
                                map0[key0] = value0
                            } else {
                                // The null value must still be consumed to advance the reader. For
                                // example, {"Children":{"a":"x","b":null}} yields the map {a=x}.
                                deserializeNull()
                            }
                        }
                        map0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
