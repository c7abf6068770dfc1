/*
 * Holds the attribute key-value pairs returned for a link attribute read, assembled through the
 * companion invoke and its Builder.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchGetLinkAttributesResponse private constructor(builder: Builder) {
    /**
     * Null when the block never assigned it; an empty list is a separate, non-null value.
     */
    public val attributes: List<AttributeKeyAndValue>? = builder.attributes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetLinkAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<AttributeKeyAndValue>? = null

        @PublishedApi
        internal fun build(): BatchGetLinkAttributesResponse = BatchGetLinkAttributesResponse(this)
    }
}
