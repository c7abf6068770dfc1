/*
 * Builds the HTTP PUT request for ApplySchema from an ApplySchemaRequest. The directory ARN
 * travels in the x-amz-data-partition header rather than in the body. The JSON body carries only
 * the published schema ARN, serialized through a one-field object descriptor.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ApplySchemaRequest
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

internal class ApplySchemaOperationSerializer : HttpSerialize<ApplySchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ApplySchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/apply"
        }
        builder.headers {
            // A null or empty directoryArn sends no partition header at all, rather than an empty
            // one.
            if (!input.directoryArn.isNullOrEmpty()) {
                append("x-amz-data-partition", input.directoryArn)
            }
        }
        // The body is set even when publishedSchemaArn is null, in which case the struct is
        // serialized with no fields.
        builder.body = ByteArrayContent(serializeApplySchemaOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeApplySchemaOperationBody(context: ExecutionContext, input: ApplySchemaRequest): ByteArray {
    val serializer = JsonSerializer()
    val PUBLISHEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublishedSchemaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLISHEDSCHEMAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null publishedSchemaArn omits the field entirely instead of writing a JSON null.
        input.publishedSchemaArn?.let { field(PUBLISHEDSCHEMAARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
