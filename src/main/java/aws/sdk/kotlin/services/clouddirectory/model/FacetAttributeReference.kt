/*
 * Points at an attribute through a target facet name and a target attribute name. Both are
 * nullable and are read once from the Builder that invoke configures.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class FacetAttributeReference private constructor(builder: Builder) {
    public val targetAttributeName: String? = builder.targetAttributeName
    public val targetFacetName: String? = builder.targetFacetName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FacetAttributeReference = Builder().apply(block).build()
    }

    public class Builder {
        public var targetAttributeName: String? = null
        public var targetFacetName: String? = null

        @PublishedApi
        internal fun build(): FacetAttributeReference = FacetAttributeReference(this)
    }
}
