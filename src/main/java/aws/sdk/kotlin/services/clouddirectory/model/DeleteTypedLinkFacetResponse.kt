/*
 * Carries no fields; invoke runs the block on an empty Builder, and build returns a fresh instance
 * each time.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DeleteTypedLinkFacetResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTypedLinkFacetResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DeleteTypedLinkFacetResponse = DeleteTypedLinkFacetResponse(this)
    }
}
