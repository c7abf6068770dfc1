/*
 * Defines a typed link facet by name, its attribute definitions, and identityAttributeOrder, a
 * list of strings. Instances are built through invoke like the other model types.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TypedLinkFacet private constructor(builder: Builder) {
    public val attributes: List<TypedLinkAttributeDefinition>? = builder.attributes
    /**
     * Plain strings; this class does not check them against the names in attributes.
     */
    public val identityAttributeOrder: List<String>? = builder.identityAttributeOrder
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TypedLinkFacet = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<TypedLinkAttributeDefinition>? = null
        public var identityAttributeOrder: List<String>? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): TypedLinkFacet = TypedLinkFacet(this)
    }
}
