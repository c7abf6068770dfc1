/*
 * Describes a failed read entry with an optional type and message. It is an ordinary class, not a
 * Throwable, so it can be carried in a response but never thrown.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchReadException private constructor(builder: Builder) {
    public val type: BatchReadExceptionType? = builder.type
    public val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchReadException = Builder().apply(block).build()
    }

    public class Builder {
        public var type: BatchReadExceptionType? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): BatchReadException = BatchReadException(this)
    }
}
