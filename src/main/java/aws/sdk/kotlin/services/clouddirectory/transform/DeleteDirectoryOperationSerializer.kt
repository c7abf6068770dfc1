/*
 * Builds the HTTP request for DeleteDirectory: a PUT to a fixed path with no body, carrying the
 * directory ARN only in the x-amz-data-partition header.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DeleteDirectoryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.request.headers

internal class DeleteDirectoryOperationSerializer : HttpSerialize<DeleteDirectoryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteDirectoryRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.PUT
            url {
                path = "/amazonclouddirectory/2017-01-11/directory"
            }
            headers {
                // A null or empty directoryArn leaves the header out entirely, so the request goes
                // out with no partition header rather than a blank one.
                if (input.directoryArn?.isNotEmpty() == true) {
                    append("x-amz-data-partition", input.directoryArn)
                }
            }
        }
    }
}
