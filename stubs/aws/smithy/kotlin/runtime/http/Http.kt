// Stand-in for the maker's runtime: holds only what this project calls.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { POST, PUT }

abstract class HttpBody {
    open fun bytes(): ByteArray? = null

    object Empty : HttpBody()
}

/** Null for a body without bytes. */
suspend fun HttpBody.readAll(): ByteArray? = bytes()?.takeIf { it.isNotEmpty() }

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare case-insensitively. */
class Headers(entries: Map<String, List<String>>) {
    private val values = entries.mapKeys { it.key.lowercase() }

    operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}
