/*
 * Turns a PublishSchemaRequest into an HTTP PUT request on a fixed schema publish path. The
 * development schema ARN goes in the x-amz-data-partition header. Minor version, name and version
 * go into a JSON body, which serializePublishSchemaOperationBody builds once per serialize call.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.PublishSchemaRequest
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

internal class PublishSchemaOperationSerializer : HttpSerialize<PublishSchemaRequest> {
    /**
     * Sets method, path, headers and body in that order and returns the unsent builder to the
     * caller.
     */
    override suspend fun serialize(context: ExecutionContext, input: PublishSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // No request field is placed in the path, so the ARN reaches the service only through
            // the header below.
            path = "/amazonclouddirectory/2017-01-11/schema/publish"
        }
        builder.headers {
            // Only send the partition header when a non-empty ARN is given
            if (input.developmentSchemaArn?.isNotEmpty() == true) {
                append("x-amz-data-partition", input.developmentSchemaArn)
            }
        }
        val payload = serializePublishSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds application/json
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializePublishSchemaOperationBody(context: ExecutionContext, input: PublishSchemaRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs the string kind with the JSON key written to the body, and they are
    // rebuilt on every call.
    val MINORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MinorVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINORVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A field is written only when its property is non-null, so a request with only a name
        // yields an object with just the Name key; an empty string is still written.
        input.minorVersion?.let { field(MINORVERSION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
