/*
 * Defines a CloudDirectoryException subclass holding index, message and type, created through the
 * companion invoke and its Builder. Construction always tags the error metadata as a client error.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class BatchWriteException private constructor(builder: Builder) : CloudDirectoryException() {
    public val index: Int? = builder.index
    /**
     * Overrides Throwable's message, because the no-argument super constructor passes none.
     */
    override val message: String? = builder.message
    public val type: BatchWriteExceptionType? = builder.type

    /**
     * Runs after the property initializers above, on every instance.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchWriteException = Builder().apply(block).build()
    }

    public class Builder {
        public var index: Int? = null
        public var message: String? = null
        public var type: BatchWriteExceptionType? = null

        @PublishedApi
        internal fun build(): BatchWriteException = BatchWriteException(this)
    }
}
