/*
 * Names a link attribute by its key and attaches the LinkAttributeAction to perform on it. The
 * companion invoke builds it from a Builder whose two properties start null and are copied once.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class LinkAttributeUpdate private constructor(builder: Builder) {
    public val attributeAction: LinkAttributeAction? = builder.attributeAction
    public val attributeKey: AttributeKey? = builder.attributeKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LinkAttributeUpdate = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeAction: LinkAttributeAction? = null
        public var attributeKey: AttributeKey? = null

        @PublishedApi
        internal fun build(): LinkAttributeUpdate = LinkAttributeUpdate(this)
    }
}
