/*
 * Applies a TypedAttributeValueRange to an attribute identified by a plain name string, unlike
 * ObjectAttributeRange, which uses an AttributeKey.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TypedLinkAttributeRange private constructor(builder: Builder) {
    public val attributeName: String? = builder.attributeName
    public val range: TypedAttributeValueRange? = builder.range

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TypedLinkAttributeRange = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeName: String? = null
        public var range: TypedAttributeValueRange? = null

        @PublishedApi
        internal fun build(): TypedLinkAttributeRange = TypedLinkAttributeRange(this)
    }
}
