/*
 * Addresses a facet by schemaArn and name, and carries a list of FacetAttributeUpdate entries plus
 * an optional ObjectType. Each value moves unchanged from the Builder to a read-only property.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UpdateFacetRequest private constructor(builder: Builder) {
    public val attributeUpdates: List<FacetAttributeUpdate>? = builder.attributeUpdates
    public val name: String? = builder.name
    /**
     * One of the four ObjectType constants, or null.
     */
    public val objectType: ObjectType? = builder.objectType
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateFacetRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeUpdates: List<FacetAttributeUpdate>? = null
        public var name: String? = null
        public var objectType: ObjectType? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): UpdateFacetRequest = UpdateFacetRequest(this)
    }
}
