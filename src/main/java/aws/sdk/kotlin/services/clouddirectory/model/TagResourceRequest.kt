/*
 * Targets a resource by ARN and lists the Tag objects to apply. Both fields stay null until they
 * are set in the builder block passed to invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String? = builder.resourceArn
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var resourceArn: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
