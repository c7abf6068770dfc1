/*
 * Request combining a directory ARN, source and target object references, a typed link facet and a
 * list of attribute name/value pairs. The block passed to invoke may set any subset of the
 * builder's vars, and build then copies them into read-only properties.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class AttachTypedLinkRequest private constructor(builder: Builder) {
    /**
     * The list reference is stored as given, not copied, so changes made later to a mutable list
     * passed in show through this property.
     */
    public val attributes: List<AttributeNameAndValue>? = builder.attributes
    public val directoryArn: String? = builder.directoryArn
    public val sourceObjectReference: ObjectReference? = builder.sourceObjectReference
    public val targetObjectReference: ObjectReference? = builder.targetObjectReference
    public val typedLinkFacet: TypedLinkSchemaAndFacetName? = builder.typedLinkFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttachTypedLinkRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<AttributeNameAndValue>? = null
        public var directoryArn: String? = null
        public var sourceObjectReference: ObjectReference? = null
        public var targetObjectReference: ObjectReference? = null
        public var typedLinkFacet: TypedLinkSchemaAndFacetName? = null

        @PublishedApi
        internal fun build(): AttachTypedLinkRequest = AttachTypedLinkRequest(this)
    }
}
