/*
 * Turns the HTTP response of a ListAppliedSchemaArns call into a ListAppliedSchemaArnsResponse, or
 * throws a CloudDirectoryException subtype. On a success status the class reads the body and hands
 * it to the JSON body parser, which fills a response builder field by field. On any other status
 * the error function reads the body and takes the restJson1 error code from it. It then picks the
 * matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListAppliedSchemaArnsResponse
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

internal class ListAppliedSchemaArnsOperationDeserializer : HttpDeserialize<ListAppliedSchemaArnsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAppliedSchemaArnsResponse {
        // throwListAppliedSchemaArnsError returns Nothing, so an error status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListAppliedSchemaArnsError(context, response)
        val builder = ListAppliedSchemaArnsResponse.Builder()
        // If the body reads as null, nothing is parsed and the response is built with nextToken
        // and schemaArns left unset.
        response.body.readAll()?.let { deserializeListAppliedSchemaArnsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListAppliedSchemaArnsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has already consumed the body, so the wrapped response carries the payload bytes for
    // the per-exception deserializers to read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still throws, with metadata from the wrapped
        // response but no error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The error code picks the exception deserializer, and an unrecognised code falls back to a
    // plain CloudDirectoryException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata from both the response and the parsed error details is attached to whichever
    // exception was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAppliedSchemaArnsOperationBody(builder: ListAppliedSchemaArnsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on every call, and the order they are registered in OBJ_DESCRIPTOR
    // gives the indices that findNextFieldIndex returns below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCHEMAARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SchemaArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEMAARNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object, and skips the
        // values of keys it does not recognise.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEMAARNS_DESCRIPTOR.index -> builder.schemaArns = deserializer.deserializeList(SCHEMAARNS_DESCRIPTOR) {
                    // For the array ["a", null, "b"] the list built here holds "a" and "b", with
                    // the null dropped.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
