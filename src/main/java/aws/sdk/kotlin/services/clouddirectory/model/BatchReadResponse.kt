/*
 * Holds the list of per-entry read results, each a BatchReadOperationResponse. The list is stored
 * as assigned, without reordering or checks.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchReadResponse private constructor(builder: Builder) {
    public val responses: List<BatchReadOperationResponse>? = builder.responses

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchReadResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var responses: List<BatchReadOperationResponse>? = null

        @PublishedApi
        internal fun build(): BatchReadResponse = BatchReadResponse(this)
    }
}
