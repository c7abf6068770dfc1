/*
 * Batch payload that creates an object under parentReference with the link name linkName. It can
 * also carry schema facets, optional attribute values and a batchReferenceName, all nullable and
 * fixed once build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchCreateObject private constructor(builder: Builder) {
    public val batchReferenceName: String? = builder.batchReferenceName
    public val linkName: String? = builder.linkName
    public val objectAttributeList: List<AttributeKeyAndValue>? = builder.objectAttributeList
    public val parentReference: ObjectReference? = builder.parentReference
    /**
     * schemaFacet is a list here, whereas BatchAddFacetToObject takes a single SchemaFacet. main
     * in Example.kt passes a one-element list.
     */
    public val schemaFacet: List<SchemaFacet>? = builder.schemaFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchCreateObject = Builder().apply(block).build()
    }

    public class Builder {
        public var batchReferenceName: String? = null
        public var linkName: String? = null
        public var objectAttributeList: List<AttributeKeyAndValue>? = null
        public var parentReference: ObjectReference? = null
        public var schemaFacet: List<SchemaFacet>? = null

        @PublishedApi
        internal fun build(): BatchCreateObject = BatchCreateObject(this)
    }
}
