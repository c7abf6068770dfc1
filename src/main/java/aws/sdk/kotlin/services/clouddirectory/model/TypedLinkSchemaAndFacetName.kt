/*
 * Names a typed link facet by schemaArn plus typedLinkName. TypedLinkSpecifier stores one of these
 * in its typedLinkFacet property.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TypedLinkSchemaAndFacetName private constructor(builder: Builder) {
    public val schemaArn: String? = builder.schemaArn
    public val typedLinkName: String? = builder.typedLinkName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TypedLinkSchemaAndFacetName = Builder().apply(block).build()
    }

    public class Builder {
        public var schemaArn: String? = null
        public var typedLinkName: String? = null

        @PublishedApi
        internal fun build(): TypedLinkSchemaAndFacetName = TypedLinkSchemaAndFacetName(this)
    }
}
