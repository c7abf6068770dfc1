/*
 * Field-less result type: the builder has nothing to set, so invoke with any block returns a fresh
 * instance compared by identity.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachTypedLinkResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachTypedLinkResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchDetachTypedLinkResponse = BatchDetachTypedLinkResponse(this)
    }
}
