/*
 * Like AttributeKeyAndValue, but keyed by a bare attribute name string instead of an AttributeKey.
 * AttachTypedLinkRequest and BatchAttachTypedLink hold lists of it, and both fields default to
 * null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class AttributeNameAndValue private constructor(builder: Builder) {
    public val attributeName: String? = builder.attributeName
    public val value: TypedAttributeValue? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttributeNameAndValue = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeName: String? = null
        public var value: TypedAttributeValue? = null

        @PublishedApi
        internal fun build(): AttributeNameAndValue = AttributeNameAndValue(this)
    }
}
