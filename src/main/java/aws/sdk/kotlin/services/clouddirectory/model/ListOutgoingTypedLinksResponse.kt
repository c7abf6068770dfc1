/*
 * Returns the typed link specifiers of an outgoing-links listing and a nextToken. Here the list
 * field is named typedLinkSpecifiers, whereas the incoming-links response holds the same type
 * under linkSpecifiers.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListOutgoingTypedLinksResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val typedLinkSpecifiers: List<TypedLinkSpecifier>? = builder.typedLinkSpecifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListOutgoingTypedLinksResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var typedLinkSpecifiers: List<TypedLinkSpecifier>? = null

        @PublishedApi
        internal fun build(): ListOutgoingTypedLinksResponse = ListOutgoingTypedLinksResponse(this)
    }
}
