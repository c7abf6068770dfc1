/*
 * Identifies a directory by ARN, an object by ObjectReference, and a SchemaFacet. The three values
 * pass from a Builder to read-only properties during construction.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class RemoveFacetFromObjectRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val objectReference: ObjectReference? = builder.objectReference
    public val schemaFacet: SchemaFacet? = builder.schemaFacet

    public companion object {
        /**
         * Fields the block does not assign, such as schemaFacet when only directoryArn is set,
         * arrive as null.
         */
        public operator fun invoke(block: Builder.() -> Unit): RemoveFacetFromObjectRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var objectReference: ObjectReference? = null
        public var schemaFacet: SchemaFacet? = null

        @PublishedApi
        internal fun build(): RemoveFacetFromObjectRequest = RemoveFacetFromObjectRequest(this)
    }
}
