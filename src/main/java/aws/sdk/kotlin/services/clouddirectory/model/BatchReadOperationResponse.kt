/*
 * Holds the outcome of one batch read entry as a successful response and an exception response,
 * both optional. Build doesn't check that exactly one is set, so both or neither may be present.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchReadOperationResponse private constructor(builder: Builder) {
    public val successfulResponse: BatchReadSuccessfulResponse? = builder.successfulResponse
    public val exceptionResponse: BatchReadException? = builder.exceptionResponse

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchReadOperationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var successfulResponse: BatchReadSuccessfulResponse? = null
        public var exceptionResponse: BatchReadException? = null

        @PublishedApi
        internal fun build(): BatchReadOperationResponse = BatchReadOperationResponse(this)
    }
}
