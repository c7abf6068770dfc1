/*
 * Specifies a typed link by its facet, its source and target ObjectReference, and a list of
 * identity attribute values. It is built through nested invoke calls, e.g. TypedLinkSpecifier {
 * sourceObjectReference = ObjectReference { selector = "s" } }, which leaves the other three
 * fields null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class TypedLinkSpecifier private constructor(builder: Builder) {
    /**
     * A list of AttributeNameAndValue entries, or null when unset.
     */
    public val identityAttributeValues: List<AttributeNameAndValue>? = builder.identityAttributeValues
    public val sourceObjectReference: ObjectReference? = builder.sourceObjectReference
    public val targetObjectReference: ObjectReference? = builder.targetObjectReference
    public val typedLinkFacet: TypedLinkSchemaAndFacetName? = builder.typedLinkFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TypedLinkSpecifier = Builder().apply(block).build()
    }

    public class Builder {
        public var identityAttributeValues: List<AttributeNameAndValue>? = null
        public var sourceObjectReference: ObjectReference? = null
        public var targetObjectReference: ObjectReference? = null
        public var typedLinkFacet: TypedLinkSchemaAndFacetName? = null

        @PublishedApi
        internal fun build(): TypedLinkSpecifier = TypedLinkSpecifier(this)
    }
}
