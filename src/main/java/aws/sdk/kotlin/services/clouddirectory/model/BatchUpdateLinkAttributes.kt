/*
 * Pairs a list of LinkAttributeUpdate entries with the typed link they apply to. Both are optional
 * and set through a Builder block passed to the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchUpdateLinkAttributes private constructor(builder: Builder) {
    /**
     * Stored in the order given; duplicates are not removed.
     */
    public val attributeUpdates: List<LinkAttributeUpdate>? = builder.attributeUpdates
    public val typedLinkSpecifier: TypedLinkSpecifier? = builder.typedLinkSpecifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateLinkAttributes = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeUpdates: List<LinkAttributeUpdate>? = null
        public var typedLinkSpecifier: TypedLinkSpecifier? = null

        @PublishedApi
        internal fun build(): BatchUpdateLinkAttributes = BatchUpdateLinkAttributes(this)
    }
}
