/*
 * Read-only result holding a list of facet name strings and a nextToken, created by running a
 * builder block through invoke and copying both builder properties in the constructor.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListTypedLinkFacetNamesResponse private constructor(builder: Builder) {
    public val facetNames: List<String>? = builder.facetNames
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTypedLinkFacetNamesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var facetNames: List<String>? = null
        public var nextToken: String? = null

        /**
         * The constructor is private, so this is how instances are made.
         */
        @PublishedApi
        internal fun build(): ListTypedLinkFacetNamesResponse = ListTypedLinkFacetNamesResponse(this)
    }
}
