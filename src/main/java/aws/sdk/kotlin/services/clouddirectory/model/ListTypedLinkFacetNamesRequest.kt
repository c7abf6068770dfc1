/*
 * Bundles maxResults, nextToken and schemaArn for a facet-name listing call; values flow from the
 * Builder configured in invoke into read-only properties of the same names.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListTypedLinkFacetNamesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        /**
         * For example, ListTypedLinkFacetNamesRequest { maxResults = 10 } yields maxResults 10
         * with nextToken and schemaArn null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListTypedLinkFacetNamesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): ListTypedLinkFacetNamesRequest = ListTypedLinkFacetNamesRequest(this)
    }
}
