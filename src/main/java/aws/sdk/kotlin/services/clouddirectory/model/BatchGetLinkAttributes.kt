/*
 * Names which attributes to read from one typed link, as a batch entry built by running a block on
 * a Builder inside the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchGetLinkAttributes private constructor(builder: Builder) {
    /**
     * Order and duplicates are kept as given; an empty list and null are both accepted.
     */
    public val attributeNames: List<String>? = builder.attributeNames
    public val typedLinkSpecifier: TypedLinkSpecifier? = builder.typedLinkSpecifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetLinkAttributes = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeNames: List<String>? = null
        public var typedLinkSpecifier: TypedLinkSpecifier? = null

        @PublishedApi
        internal fun build(): BatchGetLinkAttributes = BatchGetLinkAttributes(this)
    }
}
