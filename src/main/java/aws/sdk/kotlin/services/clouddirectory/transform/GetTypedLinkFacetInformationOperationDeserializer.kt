/*
 * Turns the HTTP response for the typed-link-facet-information call into either a response object
 * or a thrown exception. On a non-success status, the deserializer hands off to the error
 * function. That function reads the body once, parses the restJson1 error code and maps the code
 * to a specific exception deserializer, falling back to a generic CloudDirectoryException. On
 * success, the body is parsed as a JSON object whose one known field, IdentityAttributeOrder,
 * becomes a list of strings on the builder.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.GetTypedLinkFacetInformationResponse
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

internal class GetTypedLinkFacetInformationOperationDeserializer : HttpDeserialize<GetTypedLinkFacetInformationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetTypedLinkFacetInformationResponse {
        // The error function returns Nothing, so a failed status never falls through to building a
        // response.
        if (!response.status.isSuccess()) {
            throwGetTypedLinkFacetInformationError(context, response)
        }

        val builder = GetTypedLinkFacetInformationResponse.Builder()

        // readAll may yield null; with no body, the builder is built untouched and
        // identityAttributeOrder stays unset.
        response.body.readAll()?.let { builder.deserializeGetTypedLinkFacetInformationOperationBody(it) }
        return builder.build()
    }
}

internal suspend fun throwGetTypedLinkFacetInformationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read, so the specific exception deserializers below receive this
    // wrapped response carrying that same payload.
    val wrappedResponse = response.withPayload(payload)
    // If the error body itself cannot be parsed, a generic exception with the parse failure as its
    // cause is thrown instead, still tagged with response metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val cause = CloudDirectoryException("Failed to parse response as \'restJson1\' error", ex)
        setAseErrorMetadata(cause, wrappedResponse)
        throw cause
    }

    // Codes are matched by exact name; an unrecognised code produces a generic
    // CloudDirectoryException with the parsed message.
    val ex = when (errorDetails.code) {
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

    // Metadata is attached after construction, so the specific and generic branches carry the same
    // response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun GetTypedLinkFacetInformationResponse.Builder.deserializeGetTypedLinkFacetInformationOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call; the field's index used in the match below comes
    // from its registration in OBJ_DESCRIPTOR.
    val IDENTITYATTRIBUTEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IdentityAttributeOrder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYATTRIBUTEORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and ends the loop; any field not registered
            // in OBJ_DESCRIPTOR is skipped.
            when (findNextFieldIndex()) {
                IDENTITYATTRIBUTEORDER_DESCRIPTOR.index -> {
                    // Each occurrence assigns a fresh list, so a duplicated IdentityAttributeOrder
                    // key keeps only the last one.
                    this@deserializeGetTypedLinkFacetInformationOperationBody.identityAttributeOrder = buildList {
                        deserializer.deserializeList(IDENTITYATTRIBUTEORDER_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // null elements are consumed but not added
                                val col0 = if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    // For example, the JSON list ["a", null, "b"] yields ["a",
                                    // "b"], because continue moves to the next element without
                                    // reaching add.
                                    deserializeNull()
                                    continue
                                }
                                add(col0)
                            }
                        }
                    }
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
