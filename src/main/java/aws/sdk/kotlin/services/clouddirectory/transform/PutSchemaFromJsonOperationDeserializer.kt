/*
 * Reads the HTTP response of a PutSchemaFromJson call. On a success status the body is parsed into
 * a response builder whose only mapped field is Arn. Any other status goes to
 * throwPutSchemaFromJsonError, which reads the body, parses the restJson1 error code and throws
 * the matching typed exception with error metadata attached.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.PutSchemaFromJsonResponse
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

internal class PutSchemaFromJsonOperationDeserializer : HttpDeserialize<PutSchemaFromJsonResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutSchemaFromJsonResponse {
        // throwPutSchemaFromJsonError returns Nothing, so the code after this check never runs on
        // a failure status.
        if (!response.status.isSuccess()) {
            throwPutSchemaFromJsonError(context, response)
        }

        val builder = PutSchemaFromJsonResponse.Builder()
        val payload = response.body.readAll()
        // When readAll gives null, parsing is skipped and the response is built with arn unset.
        if (payload != null) {
            deserializePutSchemaFromJsonOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwPutSchemaFromJsonError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are wrapped back into the response, so the exception deserializers
    // below can read the same payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, a generic CloudDirectoryException is
        // thrown with the parse failure as cause and no error details in its metadata.
        throw CloudDirectoryException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The error code picks the deserializer: a code of ValidationException yields the exception
    // built by ValidationExceptionDeserializer, and an unlisted code falls back to a generic
    // CloudDirectoryException carrying only the message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRuleException" -> InvalidRuleExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidSchemaDocException" -> InvalidSchemaDocExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata is attached on every branch, the fallback included, before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutSchemaFromJsonOperationBody(builder: PutSchemaFromJsonResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, and a repeated Arn key leaves its last value in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
