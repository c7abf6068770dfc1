/*
 * Holds a page of index attachments and a nextToken from an index listing; the token is a String?
 * like BatchListIndex.nextToken, so it can be assigned back unchanged.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListIndexResponse private constructor(builder: Builder) {
    public val indexAttachments: List<IndexAttachment>? = builder.indexAttachments
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListIndexResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var indexAttachments: List<IndexAttachment>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListIndexResponse = BatchListIndexResponse(this)
    }
}
