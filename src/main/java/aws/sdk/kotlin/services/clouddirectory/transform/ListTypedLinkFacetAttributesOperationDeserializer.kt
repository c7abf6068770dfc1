/*
 * Turns the HTTP response of the typed link facet attributes listing call into either a
 * ListTypedLinkFacetAttributesResponse or a thrown exception. The deserializer class checks the
 * status first. On failure it hands control to throwListTypedLinkFacetAttributesError, which reads
 * the body, parses the restJson1 error code and picks a matching exception deserializer, falling
 * back to CloudDirectoryException. On success the body bytes go to
 * deserializeListTypedLinkFacetAttributesOperationBody, which fills the shared builder from the
 * JSON fields before build() is called.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListTypedLinkFacetAttributesResponse
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkAttributeDefinition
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

internal class ListTypedLinkFacetAttributesOperationDeserializer : HttpDeserialize<ListTypedLinkFacetAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTypedLinkFacetAttributesResponse {
        // The error function returns Nothing, so a non-success status always ends here with an
        // exception and never reaches the builder.
        if (!response.status.isSuccess()) throwListTypedLinkFacetAttributesError(context, response)
        val builder = ListTypedLinkFacetAttributesResponse.Builder()
        // When readAll gives null, body parsing is skipped and the response is built with
        // attributes and nextToken left unset.
        response.body.readAll()?.let { deserializeListTypedLinkFacetAttributesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListTypedLinkFacetAttributesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once above, and this wrapped response pairs it with those bytes; the
    // exception deserializers below receive it instead of the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null) // Total failure to parse, no error info available
        throw e
    }

    // Codes are matched as exact strings; any code not listed here falls through to a plain
    // CloudDirectoryException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "FacetNotFoundException" -> FacetNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is attached to every exception from the match above, including the generic
    // fallback, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListTypedLinkFacetAttributesOperationBody(
    builder: ListTypedLinkFacetAttributesResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)

    // Each descriptor's index comes from the order in which it is registered in OBJ_DESCRIPTOR,
    // and the when below matches on those indexes.
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("Attributes"),
    )

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("NextToken"),
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the JSON
        // object.
        loop@ while (true) {
            // Known fields are dispatched by index, and any other field is skipped, so extra keys
            // in the payload do not stop parsing.
            when (findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<TypedLinkAttributeDefinition>()
                    deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null elements are consumed and dropped, so an array like [a,
                            // null, b] yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeTypedLinkAttributeDefinitionDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                    }
                    // The list is assigned even when it stays empty, so an empty JSON array gives
                    // an empty list rather than null.
                    builder.attributes = col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
