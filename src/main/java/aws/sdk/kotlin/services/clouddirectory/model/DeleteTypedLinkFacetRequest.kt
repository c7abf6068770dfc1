/*
 * Identifies a typed link facet to delete by its name and schema ARN. Both fields default to null
 * and are fixed when build runs the private constructor.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DeleteTypedLinkFacetRequest private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteTypedLinkFacetRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var name: String? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): DeleteTypedLinkFacetRequest = DeleteTypedLinkFacetRequest(this)
    }
}
