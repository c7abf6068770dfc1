/*
 * Models a Cloud Directory error as an exception. The companion invoke runs the caller's block on
 * a fresh Builder and hands it to the private constructor, which copies the message.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class FacetValidationException private constructor(builder: Builder) : CloudDirectoryException() {
    override val message: String? = builder.message

    /**
     * Marks the fault as the caller's, so handlers reading the error type see Client.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FacetValidationException = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): FacetValidationException = FacetValidationException(this)
    }
}
