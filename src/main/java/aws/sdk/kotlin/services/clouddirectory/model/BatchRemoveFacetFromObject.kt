/*
 * Names one object and one schema facet for a batch facet removal. Both are optional and built
 * through the companion invoke, and build accepts either one left null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchRemoveFacetFromObject private constructor(builder: Builder) {
    public val objectReference: ObjectReference? = builder.objectReference
    public val schemaFacet: SchemaFacet? = builder.schemaFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRemoveFacetFromObject = Builder().apply(block).build()
    }

    public class Builder {
        public var objectReference: ObjectReference? = null
        public var schemaFacet: SchemaFacet? = null

        @PublishedApi
        internal fun build(): BatchRemoveFacetFromObject = BatchRemoveFacetFromObject(this)
    }
}
