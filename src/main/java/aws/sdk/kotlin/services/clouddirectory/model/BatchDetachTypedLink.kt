/*
 * Wraps one optional typed link specifier for a batch detach entry, set through the builder block
 * passed to the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachTypedLink private constructor(builder: Builder) {
    public val typedLinkSpecifier: TypedLinkSpecifier? = builder.typedLinkSpecifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachTypedLink = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Left null when the block doesn't set it, and build never rejects that.
         */
        public var typedLinkSpecifier: TypedLinkSpecifier? = null

        @PublishedApi
        internal fun build(): BatchDetachTypedLink = BatchDetachTypedLink(this)
    }
}
