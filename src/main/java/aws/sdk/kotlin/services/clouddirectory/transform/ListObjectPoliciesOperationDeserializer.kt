/*
 * Turns the HTTP response of the ListObjectPolicies call into either a ListObjectPoliciesResponse
 * or a thrown exception. The deserializer class checks the status first. A non-success status goes
 * to throwListObjectPoliciesError, which reads the body, maps the error code to a typed exception
 * and throws it. Otherwise the JSON body is read and handed to
 * deserializeListObjectPoliciesOperationBody, which fills a builder that the class then builds.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListObjectPoliciesResponse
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

internal class ListObjectPoliciesOperationDeserializer : HttpDeserialize<ListObjectPoliciesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListObjectPoliciesResponse {
        // The error helper returns Nothing, so on a failed status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListObjectPoliciesError(context, response)
        val builder = ListObjectPoliciesResponse.Builder()
        // A null body skips parsing, so the response is built with every field left unset in the
        // builder.
        response.body.readAll()?.let { deserializeListObjectPoliciesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListObjectPoliciesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The payload already read is reattached to the response so the typed error deserializers
    // below can read it again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception wrapping the parse
        // failure is thrown, with metadata but null error details.
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Each listed error code gets its own deserializer; any code not listed falls back to a plain
    // CloudDirectoryException carrying the parsed message.
    val e = when (errorDetails.code) {
"InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
"LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
"RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
"InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
"DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
"AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
"InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
"ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
"ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Metadata, including the parsed error details, is attached to whichever exception was chosen
    // before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListObjectPoliciesOperationBody(builder: ListObjectPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex reports each field it finds by the index of one of these descriptors,
    // which the when below matches on.
    val ATTACHEDPOLICYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachedPolicyIds"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHEDPOLICYIDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order the JSON gives them until findNextFieldIndex returns null
        // at the end of the object; fields with no matching descriptor are skipped rather than
        // failing the parse.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ATTACHEDPOLICYIDS_DESCRIPTOR.index -> builder.attachedPolicyIds = deserializer.deserializeList(ATTACHEDPOLICYIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Null elements are read and then dropped, so ["p1", null, "p2"] yields
                        // the two-element list [p1, p2].
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
