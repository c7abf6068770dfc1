/*
 * Identifies an attribute by schema ARN, facet name and attribute name, all optional strings.
 * AttributeKey { ... } applies the block to a new Builder and calls build; any name left unset
 * stays null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class AttributeKey private constructor(builder: Builder) {
    public val facetName: String? = builder.facetName
    public val name: String? = builder.name
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttributeKey = Builder().apply(block).build()
    }

    public class Builder {
        public var facetName: String? = null
        public var name: String? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): AttributeKey = AttributeKey(this)
    }
}
