/*
 * Turns the HTTP response of the ListPolicyAttachments call into a ListPolicyAttachmentsResponse
 * or a thrown exception. The deserializer class checks the status first: a non-success status goes
 * to throwListPolicyAttachmentsError, which reads the JSON error body, picks an exception by its
 * error code and always throws. A success status reads the whole body and passes the bytes to
 * deserializeListPolicyAttachmentsOperationBody. That function fills the shared builder with the
 * next token and the object identifier list, and the class then builds the result.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListPolicyAttachmentsResponse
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

internal class ListPolicyAttachmentsOperationDeserializer : HttpDeserialize<ListPolicyAttachmentsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPolicyAttachmentsResponse {
        // throwListPolicyAttachmentsError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListPolicyAttachmentsError(context, response)
        val builder = ListPolicyAttachmentsResponse.Builder()
        // A null body skips parsing and leaves nextToken and objectIdentifiers unset in the built
        // response.
        response.body.readAll()?.let { deserializeListPolicyAttachmentsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListPolicyAttachmentsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once into payload, and the wrapped response carries those bytes so each
    // error deserializer below can parse the same body again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as CloudDirectoryException, keeping the parse
        // failure as its cause and attaching response metadata without error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // The error code picks the exception type: for example, code "ValidationException" is built by
    // ValidationExceptionDeserializer, and any code not listed falls back to a plain
    // CloudDirectoryException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "NotPolicyException" -> NotPolicyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is attached after the branch, so every exception from the when, whether listed or
    // fallback, carries the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPolicyAttachmentsOperationBody(builder: ListPolicyAttachmentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJECTIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ObjectIdentifiers"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(OBJECTIDENTIFIERS_DESCRIPTOR)
    }

    // Each loop turn reads the next key: a match returns that descriptor's index, null ends the
    // object, and keys matching neither descriptor reach the else branch, where skipValue discards
    // their values so unknown fields do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                OBJECTIDENTIFIERS_DESCRIPTOR.index -> builder.objectIdentifiers =
                    deserializer.deserializeList(OBJECTIDENTIFIERS_DESCRIPTOR) {
                        // For example, ["a", null, "b"] yields ["a", "b"], and an empty JSON array
                        // yields an empty list rather than null.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null entries are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
