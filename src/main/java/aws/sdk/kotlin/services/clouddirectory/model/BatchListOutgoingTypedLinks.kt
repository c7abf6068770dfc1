/*
 * Asks for the outgoing typed links of one object, with the same filter and paging fields, in the
 * same order, as BatchListIncomingTypedLinks. The two share field types, so a filter list built
 * for one can be assigned to the other.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListOutgoingTypedLinks private constructor(builder: Builder) {
    public val objectReference: ObjectReference? = builder.objectReference
    public val filterAttributeRanges: List<TypedLinkAttributeRange>? = builder.filterAttributeRanges
    /**
     * Holds at most one schema-and-facet name; null leaves it unset.
     */
    public val filterTypedLink: TypedLinkSchemaAndFacetName? = builder.filterTypedLink
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListOutgoingTypedLinks = Builder().apply(block).build()
    }

    public class Builder {
        public var objectReference: ObjectReference? = null
        public var filterAttributeRanges: List<TypedLinkAttributeRange>? = null
        public var filterTypedLink: TypedLinkSchemaAndFacetName? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListOutgoingTypedLinks = BatchListOutgoingTypedLinks(this)
    }
}
