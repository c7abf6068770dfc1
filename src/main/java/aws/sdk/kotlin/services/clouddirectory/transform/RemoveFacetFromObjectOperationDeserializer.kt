package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.RemoveFacetFromObjectResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class RemoveFacetFromObjectOperationDeserializer : HttpDeserialize<RemoveFacetFromObjectResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveFacetFromObjectResponse {
        // Any non-2xx status throws here and never returns, because the error helper's return type
        // is Nothing.
        if (!response.status.isSuccess()) {
            throwRemoveFacetFromObjectError(context, response)
        }

        // The success body is not read, so an empty response is built.
        val builder = RemoveFacetFromObjectResponse.Builder()
        return builder.build()
    }
}
