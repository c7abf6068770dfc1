/*
 * Holds the parameters for listing an object's parents: directory ARN, object reference,
 * consistency level, the paging pair, and an includeAllLinksToEachParent flag.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListObjectParentsRequest private constructor(builder: Builder) {
    public val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
    public val directoryArn: String? = builder.directoryArn
    public val includeAllLinksToEachParent: Boolean? = builder.includeAllLinksToEachParent
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val objectReference: ObjectReference? = builder.objectReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListObjectParentsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var consistencyLevel: ConsistencyLevel? = null
        public var directoryArn: String? = null
        /**
         * A nullable Boolean, so leaving it unset puts null in the request, which is distinct from
         * an explicit false.
         */
        public var includeAllLinksToEachParent: Boolean? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var objectReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): ListObjectParentsRequest = ListObjectParentsRequest(this)
    }
}
