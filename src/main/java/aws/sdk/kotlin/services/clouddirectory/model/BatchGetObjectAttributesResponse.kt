/*
 * Holds the attribute key-value list from an object-attribute read; the builder block passed to
 * invoke sets it, and a block that sets nothing yields null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchGetObjectAttributesResponse private constructor(builder: Builder) {
    public val attributes: List<AttributeKeyAndValue>? = builder.attributes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetObjectAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<AttributeKeyAndValue>? = null

        @PublishedApi
        internal fun build(): BatchGetObjectAttributesResponse = BatchGetObjectAttributesResponse(this)
    }
}
