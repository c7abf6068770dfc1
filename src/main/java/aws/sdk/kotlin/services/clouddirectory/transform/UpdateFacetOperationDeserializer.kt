package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UpdateFacetResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateFacetOperationDeserializer : HttpDeserialize<UpdateFacetResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateFacetResponse {
        // throwUpdateFacetError returns Nothing, so any non-success status ends here and the empty
        // response below is built only on success.
        if (!response.status.isSuccess()) throwUpdateFacetError(context, response)

        val builder = UpdateFacetResponse.Builder()
        return builder.build()
    }
}
