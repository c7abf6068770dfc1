/*
 * Returns the typed link specifiers of an incoming-links listing together with a nextToken, each
 * taken from the Builder when build runs. Both stay null if the configuration block does not
 * assign them.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListIncomingTypedLinksResponse private constructor(builder: Builder) {
    public val linkSpecifiers: List<TypedLinkSpecifier>? = builder.linkSpecifiers
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListIncomingTypedLinksResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var linkSpecifiers: List<TypedLinkSpecifier>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListIncomingTypedLinksResponse = ListIncomingTypedLinksResponse(this)
    }
}
