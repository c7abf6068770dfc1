/*
 * Describes a range by a start and an end, each made of a RangeMode and a TypedAttributeValue. The
 * four fields are independent: this class does not compare the two values or require both to be
 * the same case.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TypedAttributeValueRange private constructor(builder: Builder) {
    /**
     * Any of the five RangeMode constants, or null when unset.
     */
    public val endMode: RangeMode? = builder.endMode
    public val endValue: TypedAttributeValue? = builder.endValue
    public val startMode: RangeMode? = builder.startMode
    public val startValue: TypedAttributeValue? = builder.startValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TypedAttributeValueRange = Builder().apply(block).build()
    }

    public class Builder {
        public var endMode: RangeMode? = null
        public var endValue: TypedAttributeValue? = null
        public var startMode: RangeMode? = null
        public var startValue: TypedAttributeValue? = null

        @PublishedApi
        internal fun build(): TypedAttributeValueRange = TypedAttributeValueRange(this)
    }
}
