/*
 * Describes the Cloud Directory client error returned when an object still has links or indexed
 * attributes, and it stores only an optional message. The companion invoke applies a block to a
 * new Builder and builds through the private constructor. copy starts from a Builder preloaded
 * with the current message, so only the fields the block changes differ. toString, hashCode and
 * equals each read only the message.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request could not be completed because the object <code>ObjectReference</code> still contains other links or
 * indexed attributes.
 */
public class StillContainsLinksException private constructor(builder: Builder) : CloudDirectoryException() {
    override val message: String? = builder.message

    init {
        // Marks every instance as a client error in the inherited metadata as it is constructed.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StillContainsLinksException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StillContainsLinksException(")
        append("message=$message)")
    }

    override fun hashCode(): Int = message?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or differently typed object, including a subclass instance, is rejected before
        // the cast below can fail.
        if (other == null || this::class != other::class) return false

        other as StillContainsLinksException

        if (message != other.message) return false

        return true
    }

    /**
     * The default empty block yields a new instance that equals this one but is not the same
     * object.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): StillContainsLinksException = Builder(this).apply(block).build()

    public class Builder {
        public var message: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: StillContainsLinksException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): StillContainsLinksException = StillContainsLinksException(this)
    }
}
