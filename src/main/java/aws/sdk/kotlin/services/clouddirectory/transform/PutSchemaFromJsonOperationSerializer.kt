/*
 * Builds the HTTP PUT request for the PutSchemaFromJson operation. The request has a fixed path,
 * the schema ARN in the x-amz-data-partition header, and a JSON body holding the Document string.
 * serialize calls serializePutSchemaFromJsonOperationBody for the body bytes, then sets the
 * content type.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.PutSchemaFromJsonRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutSchemaFromJsonOperationSerializer : HttpSerialize<PutSchemaFromJsonRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutSchemaFromJsonRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/json"
        }
        builder.headers {
            // The header is added only when schemaArn is non-null and non-empty; an empty string
            // sends no header at all.
            if (!input.schemaArn.isNullOrEmpty()) append("x-amz-data-partition", input.schemaArn)
        }
        builder.body = ByteArrayContent(serializePutSchemaFromJsonOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder in place instead of
        // overwriting it.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * A fresh JsonSerializer is used per call, and its bytes are returned once the struct is closed.
 */
internal fun serializePutSchemaFromJsonOperationBody(context: ExecutionContext, input: PutSchemaFromJsonRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Document"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null document still produces a body, the empty object {}, rather than an empty request
        // body.
        input.document?.let { field(DOCUMENT_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
