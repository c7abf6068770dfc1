/*
 * Holds the identity attribute order of a typed link facet as a list of strings, in the order of
 * the list given to the Builder. The field is null when the block never sets it.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class GetTypedLinkFacetInformationResponse private constructor(builder: Builder) {
    public val identityAttributeOrder: List<String>? = builder.identityAttributeOrder

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetTypedLinkFacetInformationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var identityAttributeOrder: List<String>? = null

        @PublishedApi
        internal fun build(): GetTypedLinkFacetInformationResponse = GetTypedLinkFacetInformationResponse(this)
    }
}
