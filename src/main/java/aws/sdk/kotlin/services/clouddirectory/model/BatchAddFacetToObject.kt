/*
 * Batch payload that adds a schema facet to the object at objectReference, together with an
 * optional list of attribute key/value pairs. Each field is copied from the builder once and is
 * read-only afterwards.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAddFacetToObject private constructor(builder: Builder) {
    public val objectAttributeList: List<AttributeKeyAndValue>? = builder.objectAttributeList
    public val objectReference: ObjectReference? = builder.objectReference
    /**
     * Here schemaFacet is a single SchemaFacet, whereas BatchCreateObject takes a list of them.
     */
    public val schemaFacet: SchemaFacet? = builder.schemaFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAddFacetToObject = Builder().apply(block).build()
    }

    public class Builder {
        public var objectAttributeList: List<AttributeKeyAndValue>? = null
        public var objectReference: ObjectReference? = null
        public var schemaFacet: SchemaFacet? = null

        @PublishedApi
        internal fun build(): BatchAddFacetToObject = BatchAddFacetToObject(this)
    }
}
