/*
 * Holds one key and value string pair. TagResourceRequest sends a list of these, while
 * UntagResourceRequest names tags by key only.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
