/*
 * Pairs a TypedLinkFacet with a schema ARN for a create call. Invoke applies the block to a
 * Builder, and build snapshots both fields.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class CreateTypedLinkFacetRequest private constructor(builder: Builder) {
    public val facet: TypedLinkFacet? = builder.facet
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateTypedLinkFacetRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Stays null until assigned in the block.
         */
        public var facet: TypedLinkFacet? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): CreateTypedLinkFacetRequest = CreateTypedLinkFacetRequest(this)
    }
}
