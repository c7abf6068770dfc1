/*
 * Requests the attributes of one object, optionally restricted by a facetFilter, with a page size
 * and continuation string; the companion invoke is the public way to build it.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListObjectAttributes private constructor(builder: Builder) {
    public val objectReference: ObjectReference? = builder.objectReference
    /**
     * A single SchemaFacet, not a list; null leaves the filter unset.
     */
    public val facetFilter: SchemaFacet? = builder.facetFilter
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListObjectAttributes = Builder().apply(block).build()
    }

    public class Builder {
        public var objectReference: ObjectReference? = null
        public var facetFilter: SchemaFacet? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListObjectAttributes = BatchListObjectAttributes(this)
    }
}
