/*
 * Describes one attribute of a facet: its name, its required behavior, an inline definition and a
 * reference to another facet's attribute. All four fields are nullable and come from a Builder
 * that invoke configures.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class FacetAttribute private constructor(builder: Builder) {
    public val attributeDefinition: FacetAttributeDefinition? = builder.attributeDefinition
    /**
     * Nothing here makes attributeReference and attributeDefinition mutually exclusive; both may
     * be set.
     */
    public val attributeReference: FacetAttributeReference? = builder.attributeReference
    public val name: String? = builder.name
    public val requiredBehavior: RequiredAttributeBehavior? = builder.requiredBehavior

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FacetAttribute = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeDefinition: FacetAttributeDefinition? = null
        public var attributeReference: FacetAttributeReference? = null
        public var name: String? = null
        public var requiredBehavior: RequiredAttributeBehavior? = null

        @PublishedApi
        internal fun build(): FacetAttribute = FacetAttribute(this)
    }
}
