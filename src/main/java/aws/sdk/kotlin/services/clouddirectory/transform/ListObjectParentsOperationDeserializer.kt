/*
 * Turns the HTTP response of the ListObjectParents call into either a ListObjectParentsResponse or
 * a thrown exception. The deserializer class checks the status first. A failing status goes to
 * throwListObjectParentsError, which reads the body once, parses the error details and picks an
 * exception deserializer by error code. A successful body is read and passed to
 * deserializeListObjectParentsOperationBody, which fills the builder field by field before build
 * is called.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.clouddirectory.model.CloudDirectoryException
import aws.sdk.kotlin.services.clouddirectory.model.ListObjectParentsResponse
import aws.sdk.kotlin.services.clouddirectory.model.ObjectIdentifierAndLinkNameTuple
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListObjectParentsOperationDeserializer : HttpDeserialize<ListObjectParentsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListObjectParentsResponse {
        // throwListObjectParentsError returns Nothing, so on a non-success status control never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwListObjectParentsError(context, response)
        val builder = ListObjectParentsResponse.Builder()
        // When readAll yields null, no field is set and build returns a response with every field
        // left unset.
        response.body.readAll()?.let { deserializeListObjectParentsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListObjectParentsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the bytes are put back on a wrapped response that each
    // exception deserializer and setAseErrorMetadata can read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still ends in an exception, keeping the parse failure as its
        // cause; metadata is attached without error details because none were parsed.
        val e = CloudDirectoryException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings; any code not listed, including a null one, falls to a
    // generic CloudDirectoryException carrying the parsed message.
    val e = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "RetryableConflictException" -> RetryableConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "CannotListParentOfRootException" -> CannotListParentOfRootExceptionDeserializer().deserialize(context, wrappedResponse)
        "DirectoryNotEnabledException" -> DirectoryNotEnabledExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudDirectoryException(errorDetails.message)
    }
    // Every branch of the when, the generic one included, gets the response metadata and error
    // details before being thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListObjectParentsOperationBody(builder: ListObjectParentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are rebuilt on each call; the JSON names must match the payload keys
    // exactly, or the field is treated as unknown and skipped.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PARENTLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ParentLinks"))
    val PARENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PARENTLINKS_DESCRIPTOR)
        field(PARENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; keys
            // matching no descriptor go to skipValue, so extra fields are ignored.
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PARENTLINKS_DESCRIPTOR.index -> builder.parentLinks = deserializer.deserializeList(PARENTLINKS_DESCRIPTOR) {
                    val col0 = mutableListOf<ObjectIdentifierAndLinkNameTuple>()
                    while(hasNextElement()) {
                        // A null element is consumed and dropped rather than stored, so a payload
                        // list of [a, null, b] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeObjectIdentifierAndLinkNameTupleDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PARENTS_DESCRIPTOR.index -> builder.parents = deserializer.deserializeMap(PARENTS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null value is consumed and its entry skipped, so {"x":"1","y":null}
                        // gives a map holding only x; a key seen twice keeps the later value.
                        val col0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        map0[key0] = col0
                    }
                    map0
                }
                // Breaking here is the only exit from the loop, so the struct is always read
                // through to its closing brace.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
