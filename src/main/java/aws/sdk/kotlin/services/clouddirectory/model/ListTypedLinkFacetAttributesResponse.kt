/*
 * Holds a list of TypedLinkAttributeDefinition entries and a nextToken string, built only through
 * invoke and Builder; both are null unless the block sets them.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListTypedLinkFacetAttributesResponse private constructor(builder: Builder) {
    public val attributes: List<TypedLinkAttributeDefinition>? = builder.attributes
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTypedLinkFacetAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<TypedLinkAttributeDefinition>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListTypedLinkFacetAttributesResponse = ListTypedLinkFacetAttributesResponse(this)
    }
}
