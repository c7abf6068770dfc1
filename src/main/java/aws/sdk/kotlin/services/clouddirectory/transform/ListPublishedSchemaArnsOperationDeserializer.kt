/*
 * Turns HTTP responses of the ListPublishedSchemaArns operation into a
 * ListPublishedSchemaArnsResponse or a thrown exception. The class checks the status first.
 * Non-success responses go to throwListPublishedSchemaArnsError, which reads the body, parses
 * restJson1 error details and maps the error code to a specific exception deserializer. Success
 * bodies go to deserializeListPublishedSchemaArnsOperationBody, which fills a builder from the
 * JSON fields before the class builds the response.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListPublishedSchemaArnsResponse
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

class ListPublishedSchemaArnsOperationDeserializer : HttpDeserialize<ListPublishedSchemaArnsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPublishedSchemaArnsResponse {
        // throwListPublishedSchemaArnsError returns Nothing, so the lines below run only for
        // success statuses.
        if (!response.status.isSuccess()) throwListPublishedSchemaArnsError(context, response)

        val builder = ListPublishedSchemaArnsResponse.Builder()
        // If readAll yields null, no field is set and build produces a response with empty
        // properties.
        response.body.readAll()?.let { deserializeListPublishedSchemaArnsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListPublishedSchemaArnsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the exception deserializers below get a response carrying the
    // payload that was already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic CloudDirectoryException is thrown with the
        // parse failure as its cause and with metadata but no error details.
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched exactly. An unlisted code, such as "ThrottlingException", falls to a
    // generic CloudDirectoryException carrying the parsed message.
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
    // Attaches the response and the parsed details to whichever exception was chosen, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListPublishedSchemaArnsOperationBody(builder: ListPublishedSchemaArnsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCHEMAARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SchemaArns"))

    // findNextFieldIndex returns indexes assigned by this descriptor, which ties each JSON key to
    // its builder property.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEMAARNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in any order until findNextFieldIndex returns null at the end of the
        // object. Unknown keys are passed over with skipValue.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SCHEMAARNS_DESCRIPTOR.index -> builder.schemaArns = deserializer.deserializeList(SCHEMAARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // JSON nulls inside the array are consumed and dropped, so ["a", null,
                        // "b"] yields a list of two ARNs.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
