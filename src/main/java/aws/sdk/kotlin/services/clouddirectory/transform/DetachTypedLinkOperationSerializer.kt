/*
 * Builds the HTTP request for the Cloud Directory DetachTypedLink operation: a PUT to a fixed
 * path, with the directory ARN carried in a header and the typed link specifier sent as a JSON
 * body. The serializer class sets the method, URL and headers, then passes the input to the body
 * function, whose JSON bytes become the request body.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DetachTypedLinkRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DetachTypedLinkOperationSerializer : HttpSerialize<DetachTypedLinkRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DetachTypedLinkRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/detach"
        }
        builder.headers {
            // The header is added only when directoryArn is non-null and non-empty, so a null or
            // "" ARN sends no partition header.
            if (input.directoryArn?.isNotEmpty() == true) append("x-amz-data-partition", input.directoryArn)
        }

        val payload = serializeDetachTypedLinkOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set and only fills in JSON
            // otherwise.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeDetachTypedLinkOperationBody(context: ExecutionContext, input: DetachTypedLinkRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and describe a single struct-valued member named
    // TypedLinkSpecifier.
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null typedLinkSpecifier is skipped, so the struct is written with no members;
        // otherwise its contents are written by serializeTypedLinkSpecifierDocument.
        input.typedLinkSpecifier?.let { field(TYPEDLINKSPECIFIER_DESCRIPTOR, it, ::serializeTypedLinkSpecifierDocument) }
    }

    return serializer.toByteArray()
}
