/*
 * Names a resource by ARN and the tag keys to remove. Keys are plain strings rather than the Tag
 * objects that TagResourceRequest uses.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val tagKeys: List<String>? = builder.tagKeys

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
