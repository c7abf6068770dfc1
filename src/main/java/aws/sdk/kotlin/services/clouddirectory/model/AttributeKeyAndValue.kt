/*
 * Pairs an AttributeKey with a TypedAttributeValue. Both are taken from the builder at
 * construction and cannot be reassigned afterwards, and either may be null when left unset.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class AttributeKeyAndValue private constructor(builder: Builder) {
    public val key: AttributeKey? = builder.key
    public val value: TypedAttributeValue? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttributeKeyAndValue = Builder().apply(block).build()
    }

    public class Builder {
        public var key: AttributeKey? = null
        public var value: TypedAttributeValue? = null

        @PublishedApi
        internal fun build(): AttributeKeyAndValue = AttributeKeyAndValue(this)
    }
}
