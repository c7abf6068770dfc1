/*
 * Turns the HTTP response of the typed-link facet name listing call into either a
 * ListTypedLinkFacetNamesResponse or a thrown exception. deserialize checks the status first and,
 * on failure, hands off to throwListTypedLinkFacetNamesError. That function parses the restJson1
 * error details, picks an exception deserializer by error code, attaches metadata and throws. On
 * success, the body bytes go to deserializeListTypedLinkFacetNamesOperationBody, which fills the
 * builder's facetNames and nextToken before build is called.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListTypedLinkFacetNamesResponse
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

internal class ListTypedLinkFacetNamesOperationDeserializer : HttpDeserialize<ListTypedLinkFacetNamesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTypedLinkFacetNamesResponse {
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwListTypedLinkFacetNamesError(context, response)
        val builder = ListTypedLinkFacetNamesResponse.Builder()
        // If readAll yields null, the body step is skipped and build runs on an untouched builder,
        // leaving both fields unset.
        response.body.readAll()?.let { deserializeListTypedLinkFacetNamesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListTypedLinkFacetNamesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The payload is read once here, and the wrapped response carries those bytes on to every
    // exception deserializer below.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // When the error body cannot be parsed, a generic exception keeping the parse failure as
        // its cause is thrown, with metadata attached but no error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Any code not listed, including an unrecognised one, falls back to a generic
    // CloudDirectoryException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Response and error details are attached to whichever exception was chosen, including the
    // generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTypedLinkFacetNamesOperationBody(builder: ListTypedLinkFacetNamesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FACETNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FacetNames"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    // The object descriptor lists the two fields the struct reader maps to indexes; descriptors
    // are rebuilt on each call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FACETNAMES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null, and unknown fields are skipped,
        // so extra JSON members do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                FACETNAMES_DESCRIPTOR.index -> builder.facetNames = deserializer.deserializeList(FACETNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    // For a JSON array ["a", null, "b"], the null is consumed and skipped, giving
                    // the list ["a", "b"].
                    while (hasNextElement()) {
                        // null elements are consumed but not kept
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The nextToken from the response is what a caller passes back in the request to
                // fetch the next page.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
