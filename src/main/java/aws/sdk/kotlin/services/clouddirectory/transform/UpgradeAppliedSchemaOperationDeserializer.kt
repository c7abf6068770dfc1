/*
 * Turns the HTTP response of the UpgradeAppliedSchema call into either a response object or a
 * thrown exception. deserialize checks the status first. Failed responses go to
 * throwUpgradeAppliedSchemaError, which reads the body, parses the restJson1 error code and
 * message, picks the exception deserializer for that code, attaches error metadata and throws.
 * Successful bodies are read in full and passed to deserializeUpgradeAppliedSchemaOperationBody,
 * which fills the shared builder from the JSON fields.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.UpgradeAppliedSchemaResponse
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

internal class UpgradeAppliedSchemaOperationDeserializer : HttpDeserialize<UpgradeAppliedSchemaResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpgradeAppliedSchemaResponse {
        // A non-success status never returns here, because the error function's return type is
        // Nothing, so the builder code below runs only on success.
        if (!response.status.isSuccess()) throwUpgradeAppliedSchemaError(context, response)
        val builder = UpgradeAppliedSchemaResponse.Builder()
        // If the body read yields null, the builder stays empty, and build() returns a response
        // with no fields set instead of failing.
        response.body.readAll()?.let { deserializeUpgradeAppliedSchemaOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpgradeAppliedSchemaError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The payload read above is attached back onto the response, so every per-code deserializer
    // below sees the same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
         RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception wrapping the parse
        // failure is thrown, with metadata set but no error details (null).
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Each known error code maps to its own exception deserializer. Any other code falls back to a
    // plain CloudDirectoryException that carries the server's message.
    val e = when (errorDetails.code) {
        "IncompatibleSchemaException" -> IncompatibleSchemaExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAttachmentException" -> InvalidAttachmentExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "SchemaAlreadyExistsException" -> SchemaAlreadyExistsExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    // Metadata is attached on every branch, including the fallback.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e      
}

internal fun deserializeUpgradeAppliedSchemaOperationBody(builder: UpgradeAppliedSchemaResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The index values matched in the loop below come from registering these descriptors in
        // OBJ_DESCRIPTOR.
        val DIRECTORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryArn"))
        val UPGRADEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpgradedSchemaArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DIRECTORYARN_DESCRIPTOR)
            field(UPGRADEDSCHEMAARN_DESCRIPTOR)
            
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // findNextFieldIndex returns null at the end of the object. Unrecognised keys go
                // to skipValue, so extra fields in the payload don't stop parsing.
                when(findNextFieldIndex()) {
                    DIRECTORYARN_DESCRIPTOR.index -> builder.directoryArn = deserializeString()
                    UPGRADEDSCHEMAARN_DESCRIPTOR.index -> builder.upgradedSchemaArn = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
                
            }
        }
    
}
