/*
 * Turns the HTTP response of the UpgradePublishedSchema call into an
 * UpgradePublishedSchemaResponse, or throws a typed service exception. On success the body is read
 * once and its JSON fields are copied into a response builder. On failure the body is read, its
 * restJson1 error code is parsed and matched to an exception deserializer, and error metadata is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.UpgradePublishedSchemaResponse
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

internal class UpgradePublishedSchemaOperationDeserializer : HttpDeserialize<UpgradePublishedSchemaResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpgradePublishedSchemaResponse {
        // throwUpgradePublishedSchemaError returns Nothing, so the builder below is only reached
        // for success statuses.
        if (!response.status.isSuccess()) throwUpgradePublishedSchemaError(context, response)
        val builder = UpgradePublishedSchemaResponse.Builder()
        // A null body leaves the builder untouched, so the built response has its fields unset.
        response.body.readAll()?.let { deserializeUpgradePublishedSchemaOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwUpgradePublishedSchemaError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed, so the payload is re-wrapped so that each exception
    // deserializer below can read it again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still yields a CloudDirectoryException, with metadata but no
        // error details.
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)

        throw e
    }

    // Error codes not listed here fall back to the base CloudDirectoryException carrying only the
    // parsed message.
    val e = when (errorDetails.code) {
        "IncompatibleSchemaException" -> IncompatibleSchemaExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidAttachmentException" -> InvalidAttachmentExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }

    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Matches the JSON key "UpgradedSchemaArn" to its field index during deserialization.
 */
private val UPGRADEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UpgradedSchemaArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(UPGRADEDSCHEMAARN_DESCRIPTOR)
}

internal fun deserializeUpgradePublishedSchemaOperationBody(builder: UpgradePublishedSchemaResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object. Unknown keys are skipped, so
        // extra fields in the response do not break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                UPGRADEDSCHEMAARN_DESCRIPTOR.index -> builder.upgradedSchemaArn = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
