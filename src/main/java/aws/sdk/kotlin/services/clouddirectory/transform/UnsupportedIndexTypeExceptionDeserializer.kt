package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.UnsupportedIndexTypeException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UnsupportedIndexTypeExceptionDeserializer : HttpDeserialize<UnsupportedIndexTypeException> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): UnsupportedIndexTypeException {
        val builder = UnsupportedIndexTypeException.Builder()
        // readAll can return null when there is no body. In that case the builder is left
        // untouched, so the exception's message stays unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeUnsupportedIndexTypeExceptionError(builder, payload)
        }
        return builder.build()
    }
}
