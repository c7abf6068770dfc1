/*
 * Collects the inputs for defining a facet: its attribute list, style, name, object type and
 * schema ARN. The companion invoke runs the block on a fresh Builder, and build hands that Builder
 * to the private constructor, which reads each reference once.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class CreateFacetRequest private constructor(builder: Builder) {
    /**
     * The list is stored by reference.
     */
    public val attributes: List<FacetAttribute>? = builder.attributes
    public val facetStyle: FacetStyle? = builder.facetStyle
    public val name: String? = builder.name
    public val objectType: ObjectType? = builder.objectType
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFacetRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<FacetAttribute>? = null
        public var facetStyle: FacetStyle? = null
        public var name: String? = null
        public var objectType: ObjectType? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): CreateFacetRequest = CreateFacetRequest(this)
    }
}
