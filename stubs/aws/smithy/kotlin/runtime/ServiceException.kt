// Stand-in for the maker's runtime: holds only what this project calls.
package aws.smithy.kotlin.runtime

class AttributeKey<T : Any>(val name: String)

class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    /**
     * An unset key gives null in this stub, while the real Attributes get throws and only
     * getOrNull returns null.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

class ServiceErrorMetadata {
    val attributes = Attributes()

    companion object {
        val ErrorType = AttributeKey<ServiceException.ErrorType>("ErrorType")
        val ErrorCode = AttributeKey<String>("ErrorCode")
        val ErrorMessage = AttributeKey<String>("ErrorMessage")
        val RequestId = AttributeKey<String>("RequestId")
        val ProtocolResponse = AttributeKey<Any>("ProtocolResponse")
    }
}

open class ServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    enum class ErrorType { Client, Server }

    val sdkErrorMetadata = ServiceErrorMetadata()
}
