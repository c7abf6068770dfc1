/*
 * Requests entries of one index, optionally limited by ranges on indexed values, with maxResults
 * and nextToken for paging. Every property starts null in the Builder and is read once at
 * construction.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListIndex private constructor(builder: Builder) {
    public val indexReference: ObjectReference? = builder.indexReference
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    /**
     * Stored as given, in order; build does not inspect the ranges.
     */
    public val rangesOnIndexedValues: List<ObjectAttributeRange>? = builder.rangesOnIndexedValues

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListIndex = Builder().apply(block).build()
    }

    public class Builder {
        public var indexReference: ObjectReference? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var rangesOnIndexedValues: List<ObjectAttributeRange>? = null

        @PublishedApi
        internal fun build(): BatchListIndex = BatchListIndex(this)
    }
}
