/*
 * Combines an optional RuleType with a string-to-string parameters map.
 * TypedLinkAttributeDefinition keeps its Rules in a map with string keys.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class Rule private constructor(builder: Builder) {
    /**
     * Null when unset; an empty map is a different value.
     */
    public val parameters: Map<String, String>? = builder.parameters
    public val type: RuleType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Rule = Builder().apply(block).build()
    }

    public class Builder {
        public var parameters: Map<String, String>? = null
        public var type: RuleType? = null

        @PublishedApi
        internal fun build(): Rule = Rule(this)
    }
}
