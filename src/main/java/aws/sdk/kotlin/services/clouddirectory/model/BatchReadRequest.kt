/*
 * Bundles a directory ARN string, a consistency level and a list of BatchReadOperation entries
 * into one read request, built through the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchReadRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
    /**
     * Kept in the order given; null and an empty list are both accepted.
     */
    public val operations: List<BatchReadOperation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchReadRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var consistencyLevel: ConsistencyLevel? = null
        public var operations: List<BatchReadOperation>? = null

        @PublishedApi
        internal fun build(): BatchReadRequest = BatchReadRequest(this)
    }
}
