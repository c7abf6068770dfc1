/*
 * Holds attribute key-value pairs plus a nextToken for an object-attribute listing. Both are plain
 * nullable values taken from the Builder when build runs, so an empty block yields two nulls.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListObjectAttributesResponse private constructor(builder: Builder) {
    public val attributes: List<AttributeKeyAndValue>? = builder.attributes
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListObjectAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<AttributeKeyAndValue>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListObjectAttributesResponse = BatchListObjectAttributesResponse(this)
    }
}
