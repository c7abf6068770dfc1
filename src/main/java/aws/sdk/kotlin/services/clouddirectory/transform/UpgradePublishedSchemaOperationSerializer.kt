package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UpgradePublishedSchemaRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpgradePublishedSchemaOperationSerializer : HttpSerialize<UpgradePublishedSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpgradePublishedSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path binds no request fields; all input goes into the JSON body.
            path = "/amazonclouddirectory/2017-01-11/schema/upgradepublished"
        }

        val payload = serializeUpgradePublishedSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already on
        // the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
