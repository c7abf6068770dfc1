/*
 * Holds no data; the companion invoke applies the block to an empty Builder, and build returns a
 * new instance on each call.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class CreateTypedLinkFacetResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTypedLinkFacetResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): CreateTypedLinkFacetResponse = CreateTypedLinkFacetResponse(this)
    }
}
