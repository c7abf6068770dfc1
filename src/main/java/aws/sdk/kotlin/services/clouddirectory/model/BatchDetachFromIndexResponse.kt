/*
 * Carries detachedObjectIdentifier. As in the other single-field responses, the value is taken
 * from the builder once and stays fixed afterwards.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachFromIndexResponse private constructor(builder: Builder) {
    public val detachedObjectIdentifier: String? = builder.detachedObjectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachFromIndexResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var detachedObjectIdentifier: String? = null

        @PublishedApi
        internal fun build(): BatchDetachFromIndexResponse = BatchDetachFromIndexResponse(this)
    }
}
