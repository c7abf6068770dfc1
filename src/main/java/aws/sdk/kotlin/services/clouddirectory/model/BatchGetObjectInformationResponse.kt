/*
 * Holds the facet list and identifier string returned for an object-information read. Both are
 * read from the Builder once, when invoke calls build, and each may be null on its own.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchGetObjectInformationResponse private constructor(builder: Builder) {
    public val schemaFacets: List<SchemaFacet>? = builder.schemaFacets
    public val objectIdentifier: String? = builder.objectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetObjectInformationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var schemaFacets: List<SchemaFacet>? = null
        public var objectIdentifier: String? = null

        @PublishedApi
        internal fun build(): BatchGetObjectInformationResponse = BatchGetObjectInformationResponse(this)
    }
}
