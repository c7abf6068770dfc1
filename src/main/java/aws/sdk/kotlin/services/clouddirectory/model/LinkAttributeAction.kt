/*
 * Pairs an update action type with the typed value it applies to a link attribute.
 * LinkAttributeUpdate holds one of these next to the attribute key, and both fields here come from
 * a Builder via the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class LinkAttributeAction private constructor(builder: Builder) {
    public val attributeActionType: UpdateActionType? = builder.attributeActionType
    public val attributeUpdateValue: TypedAttributeValue? = builder.attributeUpdateValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LinkAttributeAction = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeActionType: UpdateActionType? = null
        public var attributeUpdateValue: TypedAttributeValue? = null

        @PublishedApi
        internal fun build(): LinkAttributeAction = LinkAttributeAction(this)
    }
}
