/*
 * Pairs an UpdateActionType with an optional TypedAttributeValue to describe one attribute change.
 * ObjectAttributeUpdate wraps it together with the AttributeKey it targets.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ObjectAttributeAction private constructor(builder: Builder) {
    /**
     * When set, this is either CreateOrUpdate or Delete, the two constants of UpdateActionType.
     */
    public val objectAttributeActionType: UpdateActionType? = builder.objectAttributeActionType
    /**
     * Any of the five TypedAttributeValue cases, or null.
     */
    public val objectAttributeUpdateValue: TypedAttributeValue? = builder.objectAttributeUpdateValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ObjectAttributeAction = Builder().apply(block).build()
    }

    public class Builder {
        public var objectAttributeActionType: UpdateActionType? = null
        public var objectAttributeUpdateValue: TypedAttributeValue? = null

        @PublishedApi
        internal fun build(): ObjectAttributeAction = ObjectAttributeAction(this)
    }
}
