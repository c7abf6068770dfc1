/*
 * Holds the parameters for listing the indices attached to a target object: directory ARN, target
 * reference, consistency level, and the paging pair maxResults and nextToken.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListAttachedIndicesRequest private constructor(builder: Builder) {
    public val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
    public val directoryArn: String? = builder.directoryArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val targetReference: ObjectReference? = builder.targetReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAttachedIndicesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var consistencyLevel: ConsistencyLevel? = null
        public var directoryArn: String? = null
        /**
         * Stored as a nullable Int with no range check, so zero, negative or oversized values pass
         * into the request unchanged.
         */
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var targetReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): ListAttachedIndicesRequest = ListAttachedIndicesRequest(this)
    }
}
