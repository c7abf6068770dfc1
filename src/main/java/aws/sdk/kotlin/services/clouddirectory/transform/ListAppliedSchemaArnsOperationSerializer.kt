/*
 * Builds the HTTP request for a ListAppliedSchemaArns call. It is a POST to a fixed path, and its
 * body is a JSON object written from the request's four optional fields. The serializer class sets
 * the method and path first, then asks the body function for bytes and sets the content type. The
 * body function writes a field only when its value is non-null, so the request sends just the
 * values the caller set.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListAppliedSchemaArnsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListAppliedSchemaArnsOperationSerializer(): HttpSerialize<ListAppliedSchemaArnsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: ListAppliedSchemaArnsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, so none of the input fields go into the URL.
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/applied"
        }
        // The body is always set from the serialized bytes, even when every input field is null.
        serializeListAppliedSchemaArnsOperationBody(context, input).also { builder.body = ByteArrayContent(it) }
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that was already set, and only adds
            // application/json when it is absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListAppliedSchemaArnsOperationBody(context: ExecutionContext, input: ListAppliedSchemaArnsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryArn"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SchemaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SCHEMAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is left out of the body, so a request with all four fields null is
        // sent as a JSON object with no members.
        input.directoryArn?.let { field(DIRECTORYARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.schemaArn?.let { field(SCHEMAARN_DESCRIPTOR, it) }
    }
    // Returns the bytes of the finished JSON object, which the serializer class wraps as the
    // request body.
    return serializer.toByteArray()
}
