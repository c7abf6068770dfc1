package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListAppliedSchemaArnsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ListAppliedSchemaArnsOperationSerializer(): HttpSerialize<ListAppliedSchemaArnsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: ListAppliedSchemaArnsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // This operation is a POST with a JSON body even though it only lists data.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/schema/applied"
        }
        serializeListAppliedSchemaArnsOperationBody(context, input).also { builder.body = ByteArrayContent(it) }
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
