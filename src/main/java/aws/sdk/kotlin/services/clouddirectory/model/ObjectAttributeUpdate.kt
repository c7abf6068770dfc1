/*
 * Names an attribute by AttributeKey and attaches the ObjectAttributeAction to apply to it, so the
 * action type and value sit one level down.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ObjectAttributeUpdate private constructor(builder: Builder) {
    public val objectAttributeAction: ObjectAttributeAction? = builder.objectAttributeAction
    public val objectAttributeKey: AttributeKey? = builder.objectAttributeKey

    public companion object {
        /**
         * Nested invoke calls build both layers, e.g. ObjectAttributeUpdate {
         * objectAttributeAction = ObjectAttributeAction { objectAttributeActionType =
         * UpdateActionType.Delete } }.
         */
        public operator fun invoke(block: Builder.() -> Unit): ObjectAttributeUpdate = Builder().apply(block).build()
    }

    public class Builder {
        public var objectAttributeAction: ObjectAttributeAction? = null
        public var objectAttributeKey: AttributeKey? = null

        @PublishedApi
        internal fun build(): ObjectAttributeUpdate = ObjectAttributeUpdate(this)
    }
}
