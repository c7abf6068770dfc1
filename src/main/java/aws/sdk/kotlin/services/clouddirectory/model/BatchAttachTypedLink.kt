/*
 * Batch counterpart of AttachTypedLinkRequest. It holds the source and target references, the
 * typed link facet and the attributes, but no directory ARN field. All four values are copied from
 * the builder into read-only properties.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAttachTypedLink private constructor(builder: Builder) {
    /**
     * A null list and an empty list are different values here, because build passes through
     * whichever one the builder held.
     */
    public val attributes: List<AttributeNameAndValue>? = builder.attributes
    public val sourceObjectReference: ObjectReference? = builder.sourceObjectReference
    public val targetObjectReference: ObjectReference? = builder.targetObjectReference
    public val typedLinkFacet: TypedLinkSchemaAndFacetName? = builder.typedLinkFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAttachTypedLink = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<AttributeNameAndValue>? = null
        public var sourceObjectReference: ObjectReference? = null
        public var targetObjectReference: ObjectReference? = null
        public var typedLinkFacet: TypedLinkSchemaAndFacetName? = null

        @PublishedApi
        internal fun build(): BatchAttachTypedLink = BatchAttachTypedLink(this)
    }
}
