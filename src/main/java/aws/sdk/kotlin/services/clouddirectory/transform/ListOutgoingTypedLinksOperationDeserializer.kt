/*
 * Turns a ListOutgoingTypedLinks HTTP response into either a filled response object or a thrown
 * exception. deserialize checks the status first. A failure goes to
 * throwListOutgoingTypedLinksError, which reads the body, parses the restJson1 error envelope and
 * picks an exception by its error code. A success passes the body bytes to
 * deserializeListOutgoingTypedLinksOperationBody, which sets builder fields as it meets them in
 * the JSON.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListOutgoingTypedLinksResponse
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSpecifier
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

internal class ListOutgoingTypedLinksOperationDeserializer : HttpDeserialize<ListOutgoingTypedLinksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListOutgoingTypedLinksResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwListOutgoingTypedLinksError(context, response)
        val builder = ListOutgoingTypedLinksResponse.Builder()
        // If readAll gives null, the body parser is skipped and the built response has every field
        // unset.
        response.body.readAll()?.let { deserializeListOutgoingTypedLinksOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListOutgoingTypedLinksError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body bytes are read once, and wrappedResponse carries them, so the exception
    // deserializers below receive the payload that was already read.
    val wrappedResponse = response.withPayload(payload)

    // An error envelope that cannot be parsed becomes a generic CloudDirectoryException that keeps
    // the parse failure as its cause. Its metadata is set with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val parseError = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(parseError, wrappedResponse, null)
        throw parseError
    }

    // The error code must match one of these strings exactly. Any other code falls back to the
    // base exception with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetValidationException" -> FacetValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListOutgoingTypedLinksOperationBody(builder: ListOutgoingTypedLinksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TYPEDLINKSPECIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TypedLinkSpecifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TYPEDLINKSPECIFIERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. Keys not in OBJ_DESCRIPTOR are
        // skipped, so extra fields in the response do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                TYPEDLINKSPECIFIERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TypedLinkSpecifier>()
                    deserializer.deserializeList(TYPEDLINKSPECIFIERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped rather than added. For
                            // example, [a, null, b] gives a list of two specifiers.
                            val el0 = if (nextHasValue()) {
                                deserializeTypedLinkSpecifierDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }

                            col0.add(el0)
                        }
                    }
                    // The list is assigned even when nothing was added, so an empty JSON array
                    // yields an empty list rather than a null field.
                    builder.typedLinkSpecifiers = col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
