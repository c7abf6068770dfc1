/*
 * Turns a LookupPolicy HTTP response into either a LookupPolicyResponse or a thrown
 * CloudDirectoryException. The status is checked first. A success response has its body read and
 * passed to deserializeLookupPolicyOperationBody, which fills the builder field by field. Any
 * other status goes to throwLookupPolicyError, which reads the body, extracts the restJson1 error
 * code and picks a matching exception deserializer. Each path reads the body once.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.LookupPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class LookupPolicyOperationDeserializer : HttpDeserialize<LookupPolicyResponse> {
    /**
     * A non-success status never reaches the builder, because throwLookupPolicyError returns
     * Nothing and always throws.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): LookupPolicyResponse {
        if (!response.status.isSuccess()) throwLookupPolicyError(context, response)
        val builder = LookupPolicyResponse.Builder()
        // If readAll yields null, the body step is skipped and build() returns a response with no
        // fields set.
        response.body.readAll()?.let { deserializeLookupPolicyOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Reads a LookupPolicy error response and throws the matching modeled exception.
 */
internal suspend fun throwLookupPolicyError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are passed on inside wrappedResponse, so the exception deserializers
    // below work from this payload instead of reading response.body again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a restJson1 error still surfaces as a
        // CloudDirectoryException, with the parse failure kept as its cause. Its metadata is set
        // without error details because none could be obtained.
        val err = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse)
        throw err
    }

    // The error code selects a modeled exception. Any code not listed here falls back to a plain
    // CloudDirectoryException that carries only the parsed message.
    val err: CloudDirectoryException = when (errorDetails.code) {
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
    // Metadata is attached on every path out of the when, including the fallback, before the
    // throw.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
/**
 * Fills the builder from a JSON object body. Fields may arrive in any order, and each is matched
 * by its descriptor index. Keys other than NextToken and PolicyToPathList are skipped, and the
 * loop ends when no field remains.
 */
internal fun deserializeLookupPolicyOperationBody(builder: LookupPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val POLICYTOPATHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PolicyToPathList"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(POLICYTOPATHLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is rebuilt here and replaces any earlier value. Null elements are
                // consumed and dropped, so [null, {...}] yields a one-item list.
                POLICYTOPATHLIST_DESCRIPTOR.index -> builder.policyToPathList = buildList{
                    deserializer.deserializeList(POLICYTOPATHLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                add(deserializePolicyToPathDocument(deserializer))
                            } else deserializeNull()
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }


}
