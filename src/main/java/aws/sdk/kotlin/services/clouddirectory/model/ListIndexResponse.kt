/*
 * Returns the IndexAttachment entries of an index listing and a nextToken, the same shape as
 * ListAttachedIndicesResponse. Both fields are copied from the Builder by the private constructor.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListIndexResponse private constructor(builder: Builder) {
    public val indexAttachments: List<IndexAttachment>? = builder.indexAttachments
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListIndexResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var indexAttachments: List<IndexAttachment>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListIndexResponse = ListIndexResponse(this)
    }
}
