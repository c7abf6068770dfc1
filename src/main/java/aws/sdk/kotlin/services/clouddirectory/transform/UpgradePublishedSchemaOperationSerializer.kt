/*
 * Builds the HTTP request for UpgradePublishedSchema: a PUT to a fixed path whose JSON body
 * carries the request's four optional fields. serialize sets the method and path, then delegates
 * the body to serializeUpgradePublishedSchemaOperationBody, which writes only the non-null fields.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UpgradePublishedSchemaRequest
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

class UpgradePublishedSchemaOperationSerializer : HttpSerialize<UpgradePublishedSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpgradePublishedSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path has no labels or query parameters, so every input value travels in the JSON
            // body.
            path = "/amazonclouddirectory/2017-01-11/schema/upgradepublished"
        }

        val payload = serializeUpgradePublishedSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already present on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpgradePublishedSchemaOperationBody(context: ExecutionContext, input: UpgradePublishedSchemaRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; each one maps a request property to its JSON key
    // and value kind.
    val DEVELOPMENTSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DevelopmentSchemaArn"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val MINORVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MinorVersion"))
    val PUBLISHEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublishedSchemaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVELOPMENTSCHEMAARN_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(MINORVERSION_DESCRIPTOR)
        field(PUBLISHEDSCHEMAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the JSON rather than written as null. For example, with
        // only dryRun=true and publishedSchemaArn set, the body is
        // {"DryRun":true,"PublishedSchemaArn":"..."}, in the order of these statements.
        input.developmentSchemaArn?.let { field(DEVELOPMENTSCHEMAARN_DESCRIPTOR, it) }
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.minorVersion?.let { field(MINORVERSION_DESCRIPTOR, it) }
        input.publishedSchemaArn?.let { field(PUBLISHEDSCHEMAARN_DESCRIPTOR, it) }
    }
    // The serialized struct is returned as raw bytes, ready to be wrapped in ByteArrayContent by
    // serialize.
    return serializer.toByteArray()
}
