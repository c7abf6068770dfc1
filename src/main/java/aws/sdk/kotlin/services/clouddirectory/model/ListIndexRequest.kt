/*
 * Holds the parameters for listing an index: directory ARN, the index's object reference, ranges
 * over indexed values, consistency level and the paging pair. They are set on a Builder inside the
 * block given to the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListIndexRequest private constructor(builder: Builder) {
    public val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
    public val directoryArn: String? = builder.directoryArn
    public val indexReference: ObjectReference? = builder.indexReference
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val rangesOnIndexedValues: List<ObjectAttributeRange>? = builder.rangesOnIndexedValues

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListIndexRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var consistencyLevel: ConsistencyLevel? = null
        public var directoryArn: String? = null
        public var indexReference: ObjectReference? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        /**
         * Kept as the list the block assigned, order included; nothing here checks the ranges.
         */
        public var rangesOnIndexedValues: List<ObjectAttributeRange>? = null

        @PublishedApi
        internal fun build(): ListIndexRequest = ListIndexRequest(this)
    }
}
