/*
 * Carries no data. Builder has only build, so the block given to invoke has nothing to set.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UntagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)
    }
}
