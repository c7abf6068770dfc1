/*
 * Turns the HTTP response of an ApplySchema call into either an ApplySchemaResponse or a thrown
 * exception. On a success status the body's JSON is read field by field into a response builder.
 * Otherwise the error path reads the payload once, parses it as a restJson1 error and uses the
 * error code to choose an exception-specific deserializer. It then attaches service error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.ApplySchemaResponse
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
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

internal class ApplySchemaOperationDeserializer : HttpDeserialize<ApplySchemaResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ApplySchemaResponse {
        // A non-success status goes to the error path, which returns Nothing, so the builder below
        // is only reached on success.
        if (!response.status.isSuccess()) throwApplySchemaError(context, response)
        val builder = ApplySchemaResponse.Builder()
        // A null result from readAll skips parsing, so build still runs and both ARNs stay unset.
        response.body.readAll()?.let { deserializeApplySchemaOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwApplySchemaError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are rewrapped into the response so each per-code deserializer below
    // receives the same payload.
    val wrappedResponse = response.withPayload(payload)
    val details: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a generic CloudDirectoryException wrapping
        // the cause, with metadata but null error details.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Any code not listed, including a null code, falls back to a plain CloudDirectoryException
    // carrying only the parsed message.
    val ex = when (details.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAttachmentException" -> InvalidAttachmentExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "SchemaAlreadyExistsException" -> SchemaAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(details.message)
    }

    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

internal fun deserializeApplySchemaOperationBody(builder: ApplySchemaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPLIEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AppliedSchemaArn"))
    val DIRECTORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLIEDSCHEMAARN_DESCRIPTOR)
        field(DIRECTORYARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are matched in any order; findNextFieldIndex returns null at the end of the
        // object, and unrecognised fields are skipped rather than failing the parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPLIEDSCHEMAARN_DESCRIPTOR.index -> builder.appliedSchemaArn = deserializeString()
                DIRECTORYARN_DESCRIPTOR.index -> builder.directoryArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
