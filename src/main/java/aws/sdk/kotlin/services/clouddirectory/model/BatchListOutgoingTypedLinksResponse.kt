/*
 * Holds outgoing typed link specifiers and a nextToken. The list field is named
 * typedLinkSpecifiers here but linkSpecifiers in the incoming response, though both hold
 * List<TypedLinkSpecifier>.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListOutgoingTypedLinksResponse private constructor(builder: Builder) {
    public val typedLinkSpecifiers: List<TypedLinkSpecifier>? = builder.typedLinkSpecifiers
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListOutgoingTypedLinksResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var typedLinkSpecifiers: List<TypedLinkSpecifier>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListOutgoingTypedLinksResponse = BatchListOutgoingTypedLinksResponse(this)
    }
}
