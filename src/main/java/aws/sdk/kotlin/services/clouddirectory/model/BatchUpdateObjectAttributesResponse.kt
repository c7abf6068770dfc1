/*
 * Wraps one nullable objectIdentifier. The companion invoke applies the caller's block to a new
 * Builder, then build snapshots that field once.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchUpdateObjectAttributesResponse private constructor(builder: Builder) {
    public val objectIdentifier: String? = builder.objectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateObjectAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Stays null unless the block assigns it.
         */
        public var objectIdentifier: String? = null

        @PublishedApi
        internal fun build(): BatchUpdateObjectAttributesResponse = BatchUpdateObjectAttributesResponse(this)
    }
}
