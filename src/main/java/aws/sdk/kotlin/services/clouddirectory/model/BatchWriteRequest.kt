/*
 * Bundles a directory ARN with the list of write operations for one batch call, built through
 * invoke and a Builder.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchWriteRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    /**
     * Null stays null here; no default empty list is substituted.
     */
    public val operations: List<BatchWriteOperation>? = builder.operations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchWriteRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var operations: List<BatchWriteOperation>? = null

        @PublishedApi
        internal fun build(): BatchWriteRequest = BatchWriteRequest(this)
    }
}
