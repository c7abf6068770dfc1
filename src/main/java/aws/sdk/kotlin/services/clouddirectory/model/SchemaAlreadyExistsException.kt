/*
 * Models the Cloud Directory client error raised when a schema name is already taken, and it
 * carries only an optional message. The companion invoke runs a configuration block on a fresh
 * Builder, then hands it to the private constructor. copy follows the same path, but its Builder
 * starts out holding this instance's message. Equality, hashing and the text form depend only on
 * that message.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Indicates that a schema could not be created due to a naming conflict. Please select a different name and then try
 * again.
 */
public class SchemaAlreadyExistsException private constructor(builder: Builder) : CloudDirectoryException() {
    override val message: String? = builder.message

    init {
        // Each new instance tags its inherited error metadata as a client-side error type during
        // construction.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SchemaAlreadyExistsException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SchemaAlreadyExistsException(")
        append("message=$message)")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an exception of another type never counts as
        // equal, even with an identical message.
        if (other == null || this::class != other::class) return false

        other as SchemaAlreadyExistsException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SchemaAlreadyExistsException = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SchemaAlreadyExistsException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SchemaAlreadyExistsException = SchemaAlreadyExistsException(this)
    }
}
