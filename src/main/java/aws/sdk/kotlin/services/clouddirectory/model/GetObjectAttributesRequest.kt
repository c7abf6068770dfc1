/*
 * Holds the five parameters of a get-object-attributes request as read-only fields. Callers set
 * them on a Builder inside the block given to the companion invoke, and build hands that Builder
 * to the private constructor.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class GetObjectAttributesRequest private constructor(builder: Builder) {
    public val attributeNames: List<String>? = builder.attributeNames
    public val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
    public val directoryArn: String? = builder.directoryArn
    public val objectReference: ObjectReference? = builder.objectReference
    public val schemaFacet: SchemaFacet? = builder.schemaFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetObjectAttributesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeNames: List<String>? = null
        public var consistencyLevel: ConsistencyLevel? = null
        public var directoryArn: String? = null
        public var objectReference: ObjectReference? = null
        public var schemaFacet: SchemaFacet? = null

        /**
         * build is internal and the constructor is private, so the companion invoke is the only
         * public way to create this type.
         */
        @PublishedApi
        internal fun build(): GetObjectAttributesRequest = GetObjectAttributesRequest(this)
    }
}
