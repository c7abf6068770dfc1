package aws.sdk.kotlin.services.clouddirectory

import com.github.tomakehurst.wiremock.WireMockServer
import com.github.tomakehurst.wiremock.client.WireMock.aResponse
import com.github.tomakehurst.wiremock.client.WireMock.any
import com.github.tomakehurst.wiremock.client.WireMock.anyUrl
import com.github.tomakehurst.wiremock.client.WireMock.equalToJson
import com.github.tomakehurst.wiremock.core.WireMockConfiguration.options
import com.github.tomakehurst.wiremock.verification.LoggedRequest
import kotlinx.coroutines.runBlocking
import kotlin.test.assertEquals
import kotlin.test.assertTrue

/** One in-process WireMock server standing in for the service, shared by all tests. */
object StandIn {
    val server = WireMockServer(options().dynamicPort()).apply { start() }
    val client = CloudDirectoryClient("http://localhost:${server.port()}")

    /**
     * Replies [status] with [reply] (and [replyHeaders]) to any request, runs [call], then checks that exactly one
     * request came with [method], the path [path] under the API prefix, the [headers] (null: absent) and the JSON
     * body [sent] (null: no body). Returns that request.
     */
    fun exchange(
        method: String,
        path: String,
        reply: String = "{}",
        sent: String? = null,
        headers: Map<String, String?> = emptyMap(),
        status: Int = 200,
        replyHeaders: Map<String, String> = emptyMap(),
        call: suspend CloudDirectoryClient.() -> Unit,
    ): LoggedRequest {
        server.resetAll()
        val response = aResponse().withStatus(status).withBody(reply)
        replyHeaders.forEach { (name, value) -> response.withHeader(name, value) }
        server.stubFor(any(anyUrl()).willReturn(response))
        runBlocking { client.call() }
        val request = server.allServeEvents.single().request
        assertEquals(method, request.method.value())
        assertEquals("/amazonclouddirectory/2017-01-11/$path", request.url)
        headers.forEach { (name, value) -> assertEquals(value, request.getHeader(name), name) }
        if (sent == null) assertEquals("", request.bodyAsString)
        else assertTrue(equalToJson(sent).match(request.bodyAsString).isExactMatch, request.bodyAsString)
        return request
    }
}
