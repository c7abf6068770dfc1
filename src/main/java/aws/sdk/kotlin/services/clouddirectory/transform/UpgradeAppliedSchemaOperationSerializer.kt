package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UpgradeAppliedSchemaRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpgradeAppliedSchemaOperationSerializer : HttpSerialize<UpgradeAppliedSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpgradeAppliedSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // The request has no path parameters; all input goes in the JSON body.
        builder.method = HttpMethod.PUT

        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/upgradeapplied"
        }

        val payload = serializeUpgradeAppliedSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already present, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
