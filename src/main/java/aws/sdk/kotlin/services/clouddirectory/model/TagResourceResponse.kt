/*
 * Carries no data. Its Builder exposes only build, so invoke just produces an empty instance.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)
    }
}
