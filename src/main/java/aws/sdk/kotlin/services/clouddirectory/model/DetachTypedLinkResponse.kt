/*
 * Holds no data; invoke runs the block on an empty Builder, and build returns a new instance.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DetachTypedLinkResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetachTypedLinkResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DetachTypedLinkResponse = DetachTypedLinkResponse(this)
    }
}
