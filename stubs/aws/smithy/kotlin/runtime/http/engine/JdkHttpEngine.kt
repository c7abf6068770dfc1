// Stand-in for the maker's runtime: holds only what this project calls.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/** Sends a request to the endpoint with the JDK's HttpClient; unsigned, no retries. */
class JdkHttpEngine {
    private val client = HttpClient.newHttpClient()

    suspend fun roundTrip(endpoint: String, request: HttpRequestBuilder): HttpResponse {
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path))
        request.headers.entries.forEach { (name, value) -> builder.header(name, value) }
        val bytes = request.body.bytes()
        val publisher = if (bytes == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(bytes)
        builder.method(request.method.name, publisher)
        val response = withContext(Dispatchers.IO) {
            client.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        }
        // This stub reads the whole response body into memory before returning, while the real
        // engines can hand back a streaming body.
        return HttpResponse(HttpStatusCode(response.statusCode()), Headers(response.headers().map()), ByteArrayContent(response.body()))
    }
}
