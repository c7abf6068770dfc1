/*
 * Builds the HTTP request for the UpgradeAppliedSchema call as a PUT to a fixed path. serialize
 * sets the method and path, gets the JSON body from serializeUpgradeAppliedSchemaOperationBody,
 * and then adds a Content-Type if none is set. The body function writes only the request fields
 * that are non-null.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UpgradeAppliedSchemaRequest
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

internal class UpgradeAppliedSchemaOperationSerializer : HttpSerialize<UpgradeAppliedSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpgradeAppliedSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.PUT

        // The path is constant and takes nothing from the input, so every request value travels in
        // the JSON body.
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/upgradeapplied"
        }

        // A body is produced even when every input field is null; the struct still serializes as
        // an empty JSON object.
        val payload = serializeUpgradeAppliedSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // ByteArrayContent is not HttpBody.Empty, so this branch runs here. setMissing leaves any
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpgradeAppliedSchemaOperationBody(context: ExecutionContext, input: UpgradeAppliedSchemaRequest): ByteArray {
    val serializer = JsonSerializer()
    val DIRECTORYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryArn"))
    val DRYRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DryRun"))
    val PUBLISHEDSCHEMAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublishedSchemaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYARN_DESCRIPTOR)
        field(DRYRUN_DESCRIPTOR)
        field(PUBLISHEDSCHEMAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as JSON null. For example, dryRun = null
        // omits the DryRun key, while dryRun = false writes "DryRun":false.
        input.directoryArn?.let { field(DIRECTORYARN_DESCRIPTOR, it) }
        input.dryRun?.let { field(DRYRUN_DESCRIPTOR, it) }
        input.publishedSchemaArn?.let { field(PUBLISHEDSCHEMAARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
