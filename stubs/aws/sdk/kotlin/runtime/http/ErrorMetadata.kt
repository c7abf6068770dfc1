// Stand-in for the maker's runtime: holds only what this project calls.
package aws.sdk.kotlin.runtime.http

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

/** The same response with a body that reads [payload] again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, if (payload == null) HttpBody.Empty else ByteArrayContent(payload))

/**
 * ErrorType is never set in this stub, while the real function also sets it from the HTTP status
 * of the response.
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, details: ErrorDetails? = null) {
    val attributes = exception.sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    details?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    details?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    details?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}
