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

/**
 * Builds the PUT request for PublishSchema. The ARN is sent in a header and the other fields in a
 * JSON body.
 */
internal class PublishSchemaOperationSerializer : HttpSerialize<PublishSchemaRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PublishSchemaRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/publish"
        }
        builder.headers {
            // Only send the partition header when a non-empty ARN is given
            if (input.developmentSchemaArn?.isNotEmpty() == true) {
                // The development schema ARN goes only in this header, never in the body.
                append("x-amz-data-partition", input.developmentSchemaArn)
            }
        }
        val payload = serializePublishSchemaOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder and fills in JSON only
            // when none is present.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
