/*
 * Returns the per-operation results of a batch write as a nullable list of
 * BatchWriteOperationResponse entries, assembled by invoke through a Builder.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchWriteResponse private constructor(builder: Builder) {
    public val responses: List<BatchWriteOperationResponse>? = builder.responses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchWriteResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Defaults to null, not to an empty list.
         */
        public var responses: List<BatchWriteOperationResponse>? = null

        @PublishedApi
        internal fun build(): BatchWriteResponse = BatchWriteResponse(this)
    }
}
