/*
 * Represents the Cloud Directory client error for a schema that has already been published,
 * holding only an optional message. Callers build it through the companion invoke, which applies
 * their block to a new Builder before calling the private constructor. copy seeds a Builder with
 * the current message, so an empty block produces an equal but separate instance.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Indicates that a schema is already published.
 */
public class SchemaAlreadyPublishedException private constructor(builder: Builder) : CloudDirectoryException() {
    override val message: String? = builder.message

    init {
        // Runs once per instance and classifies the error as a client error in the inherited
        // metadata.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SchemaAlreadyPublishedException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SchemaAlreadyPublishedException(")
        append("message=$message)")
    }

    /**
     * A null message hashes to 0, so all message-less instances share one hash and also compare
     * equal.
     */
    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SchemaAlreadyPublishedException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SchemaAlreadyPublishedException = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SchemaAlreadyPublishedException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): SchemaAlreadyPublishedException = SchemaAlreadyPublishedException(this)
    }
}
