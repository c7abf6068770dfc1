/*
 * Reads the HTTP response of the ListObjectParentPaths call. A success response has its JSON body
 * parsed into a ListObjectParentPathsResponse holding the next-page token and a list of paths. Any
 * other status goes to throwListObjectParentPathsError, which reads the error code and selects one
 * of the typed exception deserializers. That function always throws, so the success path after the
 * status check only runs for successful responses.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListObjectParentPathsResponse
import aws.sdk.kotlin.services.clouddirectory.model.PathToObjectIdentifiers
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

internal class ListObjectParentPathsOperationDeserializer : HttpDeserialize<ListObjectParentPathsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListObjectParentPathsResponse {
        // throwListObjectParentPathsError returns Nothing, so execution never continues past this
        // line for a non-success status.
        if (!response.status.isSuccess()) throwListObjectParentPathsError(context, response)
        val builder = ListObjectParentPathsResponse.Builder()
        // An empty body (null from readAll) leaves both fields unset on the built response.
        response.body.readAll()?.let { deserializeListObjectParentPathsOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * The body is read once here, and wrappedResponse carries those same bytes to whichever typed
 * deserializer runs next.
 */
internal suspend fun throwListObjectParentPathsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // The restJson1 error deserializer extracts the code and message from the headers and payload.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error shape itself cannot be parsed, a generic CloudDirectoryException wrapping
        // the cause is thrown, with metadata attached but with null error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Maps the code to an exception. For example, "LimitExceededException" is built by
    // LimitExceededExceptionDeserializer with its "Message", while an unlisted code such as "Foo"
    // gives a plain CloudDirectoryException carrying errorDetails.message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Response metadata and error details are attached to whichever exception was chosen before it
    // is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListObjectParentPathsOperationBody(builder: ListObjectParentPathsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PathToObjectIdentifiersList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Collects the array elements, parsing each through
                // deserializePathToObjectIdentifiersDocument.
                PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR.index -> builder.pathToObjectIdentifiersList = deserializer.deserializeList(PATHTOOBJECTIDENTIFIERSLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PathToObjectIdentifiers>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed but not added, so [a, null, b] gives a
                        // list of two.
                        if (nextHasValue()) col0.add(deserializePathToObjectIdentifiersDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
