/*
 * Defines an attribute's type, default value, immutability flag and map of named Rule values, set
 * on a Builder within the invoke block and fixed by build.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class FacetAttributeDefinition private constructor(builder: Builder) {
    public val defaultValue: TypedAttributeValue? = builder.defaultValue
    /**
     * Being Boolean?, this keeps three states: true, false, or null when unset.
     */
    public val isImmutable: Boolean? = builder.isImmutable
    /**
     * The map is kept by reference.
     */
    public val rules: Map<String, Rule>? = builder.rules
    public val type: FacetAttributeType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FacetAttributeDefinition = Builder().apply(block).build()
    }

    public class Builder {
        public var defaultValue: TypedAttributeValue? = null
        public var isImmutable: Boolean? = null
        public var rules: Map<String, Rule>? = null
        public var type: FacetAttributeType? = null

        @PublishedApi
        internal fun build(): FacetAttributeDefinition = FacetAttributeDefinition(this)
    }
}
