/*
 * Builds the UntagResource HTTP request as a PUT to a fixed path with a JSON body. serialize gets
 * the body bytes from serializeUntagResourceOperationBody, which describes the two JSON members
 * and writes only those the request sets. serialize then attaches the bytes and a default
 * Content-Type.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UntagResourceRequest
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

public class UntagResourceOperationSerializer : HttpSerialize<UntagResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // The path has no placeholders, so the resource ARN travels only in the body.
            path = "/amazonclouddirectory/2017-01-11/tags/remove"
        }
        val payload = serializeUntagResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call, and their JSON names fix the member keys
    // ResourceArn and TagKeys.
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))
    val TAGKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("TagKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is omitted rather than written as JSON null, so a request with both fields
        // null gives an empty JSON object.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        // Tag keys are written as JSON strings in list order, so an empty list still produces an
        // empty TagKeys array.
        input.tagKeys?.let { listField(TAGKEYS_DESCRIPTOR) {
            for (el in it) {
                serializeString(el)
            }
        } }
    }

    return serializer.toByteArray()
}
