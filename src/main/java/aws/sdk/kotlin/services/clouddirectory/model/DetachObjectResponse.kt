/*
 * Returns the identifier of a detached object as a nullable string, taken once from a Builder that
 * invoke configures.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DetachObjectResponse private constructor(builder: Builder) {
    public val detachedObjectIdentifier: String? = builder.detachedObjectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetachObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Stays null unless it is assigned.
         */
        public var detachedObjectIdentifier: String? = null

        @PublishedApi
        internal fun build(): DetachObjectResponse = DetachObjectResponse(this)
    }
}
