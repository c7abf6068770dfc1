/*
 * Turns the HTTP reply to a CreateDirectory call into a CreateDirectoryResponse, or throws a
 * CloudDirectoryException subtype. deserialize first checks the status. Any non-success status
 * goes to throwCreateDirectoryError, which reads the body, parses the restJson1 error code and
 * hands the buffered response to the deserializer for that code. On success,
 * deserializeCreateDirectoryOperationBody matches each JSON key to a field descriptor and fills
 * the builder, skipping keys it does not know.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.CreateDirectoryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateDirectoryOperationDeserializer : HttpDeserialize<CreateDirectoryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDirectoryResponse {
        // throwCreateDirectoryError returns Nothing, so the builder below is reached only for a
        // success status.
        if (!response.status.isSuccess()) throwCreateDirectoryError(context, response)
        val builder = CreateDirectoryResponse.Builder()
        // If readAll yields null, the body is not parsed, and build still returns a response with
        // every field unset.
        response.body.readAll()?.let { deserializeCreateDirectoryOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateDirectoryError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. The wrapped response carries these bytes, so the specific error
    // deserializer and the metadata see the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the payload cannot be parsed as a restJson1 error, a generic exception is thrown with
        // the parse failure as its cause. Its metadata is attached with null error details,
        // because none could be read.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(this, wrappedResponse, null) }
    }

    // The code is matched exactly. For example, "ValidationException" selects
    // ValidationExceptionDeserializer, while any unlisted code, or a different spelling, yields
    // null.
    val deserializer = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer()
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "DirectoryAlreadyExistsException" -> DirectoryAlreadyExistsExceptionDeserializer()
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer()
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // Unknown error codes fall back to a generic service exception
    val cause = deserializer?.deserialize(context, wrappedResponse)
        ?: CloudDirectoryException(errorDetails.message)

    // Every error thrown from here carries the response and the parsed error details, whichever
    // exception was chosen.
    throw cause.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }
}

/**
 * The descriptors are built on each call. Their indices come from the order in which they are
 * registered in OBJ_DESCRIPTOR, and the when below matches on those indices.
 */
internal fun deserializeCreateDirectoryOperationBody(builder: CreateDirectoryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val APPLIEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppliedSchemaArn"))
    val DIRECTORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectIdentifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLIEDSCHEMAARN_DESCRIPTOR)
        field(DIRECTORYARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OBJECTIDENTIFIER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. An unknown
        // key, such as "Extra", is skipped with skipValue so that the keys after it are still
        // read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPLIEDSCHEMAARN_DESCRIPTOR.index -> builder.appliedSchemaArn = deserializeString()
                DIRECTORYARN_DESCRIPTOR.index -> builder.directoryArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OBJECTIDENTIFIER_DESCRIPTOR.index -> builder.objectIdentifier = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
