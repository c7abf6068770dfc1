/*
 * Turns an HTTP response for the incoming typed links listing call into either a filled response
 * object or a thrown service exception. A non-success status goes to the error path, which reads
 * the body once, parses the restJson1 error code and picks a matching exception deserializer. A
 * success goes to the body function, which reads the JSON fields LinkSpecifiers and NextToken into
 * the response builder.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListIncomingTypedLinksResponse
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

/**
 * Stateless, so one instance can serve any number of responses.
 */
internal class ListIncomingTypedLinksOperationDeserializer : HttpDeserialize<ListIncomingTypedLinksResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListIncomingTypedLinksResponse {
        // The error function returns Nothing, so on a non-success status the builder below is
        // never reached.
        if (!response.status.isSuccess()) throwListIncomingTypedLinksError(context, response)
        val builder = ListIncomingTypedLinksResponse.Builder()
        // If readAll yields null, no field is set and an empty response is built.
        response.body.readAll()?.let { deserializeListIncomingTypedLinksOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Always throws: a parsed, mapped exception when the error body parses, or a generic
 * CloudDirectoryException when it does not.
 */
internal suspend fun throwListIncomingTypedLinksError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val payload = response.body.readAll()
    // The body is consumed by readAll, so the bytes are wrapped back into the response for the
    // per-error deserializers to read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body still throws, with metadata attached but null error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes not in this list fall back to a plain CloudDirectoryException carrying only the parsed
    // message.
    val e = when (errorDetails.code) {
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
    // Attaches response and parsed error details to whichever exception was chosen before throwing
    // it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Descriptors are rebuilt on each call. Their index values are what findNextFieldIndex returns to
 * route each JSON key.
 */
internal fun deserializeListIncomingTypedLinksOperationBody(builder: ListIncomingTypedLinksResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LINKSPECIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LinkSpecifiers"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LINKSPECIFIERS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop reads keys until findNextFieldIndex returns null at the end of the object.
            // Unknown keys are skipped, so extra service fields do not fail parsing.
            when (findNextFieldIndex()) {
                LINKSPECIFIERS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TypedLinkSpecifier>()
                    deserializer.deserializeList(LINKSPECIFIERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null array entries are consumed and dropped. For example, [A, null,
                            // B] yields a list of two specifiers.
                            if (nextHasValue()) {
                                val el0 = deserializeTypedLinkSpecifierDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // A repeated LinkSpecifiers key replaces the earlier list rather than
                    // appending to it.
                    builder.linkSpecifiers = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
