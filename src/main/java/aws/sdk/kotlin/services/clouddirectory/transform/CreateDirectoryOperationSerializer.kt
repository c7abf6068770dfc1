/*
 * Builds the HTTP request for CreateDirectory: a PUT to a fixed path, with schemaArn sent in the
 * x-amz-data-partition header and name sent in a JSON body. serialize sets the method, URL and
 * headers, then calls serializeCreateDirectoryOperationBody for the body bytes.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.CreateDirectoryRequest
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

internal class CreateDirectoryOperationSerializer : HttpSerialize<CreateDirectoryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateDirectoryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/directory/create"
        }
        builder.headers {
            // The header is added only when schemaArn is non-null and non-empty, so an empty
            // string sends no header.
            input.schemaArn?.also {
                if (it.isNotEmpty()) append("x-amz-data-partition", input.schemaArn)
            }
        }
        builder.body = ByteArrayContent(serializeCreateDirectoryOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already present unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Only name goes into the body, because schemaArn travels in the header.
 */
internal fun serializeCreateDirectoryOperationBody(context: ExecutionContext, input: CreateDirectoryRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out, so the JSON object then has no fields.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
