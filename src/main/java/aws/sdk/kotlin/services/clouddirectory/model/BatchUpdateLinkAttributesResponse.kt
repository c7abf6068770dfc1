/*
 * Carries no data: the companion invoke runs the caller's block on an empty Builder, and build
 * then returns a fresh instance from it.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchUpdateLinkAttributesResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateLinkAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchUpdateLinkAttributesResponse = BatchUpdateLinkAttributesResponse(this)
    }
}
