/*
 * Couples an AttributeKey with a TypedAttributeValueRange, whose start and end each carry a
 * RangeMode and a TypedAttributeValue.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ObjectAttributeRange private constructor(builder: Builder) {
    public val attributeKey: AttributeKey? = builder.attributeKey
    /**
     * Null unless the builder block assigns one.
     */
    public val range: TypedAttributeValueRange? = builder.range

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ObjectAttributeRange = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeKey: AttributeKey? = null
        public var range: TypedAttributeValueRange? = null

        @PublishedApi
        internal fun build(): ObjectAttributeRange = ObjectAttributeRange(this)
    }
}
