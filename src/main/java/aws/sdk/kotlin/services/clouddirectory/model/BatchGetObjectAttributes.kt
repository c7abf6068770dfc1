/*
 * Describes one object-attribute read for a batch: which object, which schema facet and which
 * attribute names. Each is optional and supplied through a Builder block given to the companion
 * invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchGetObjectAttributes private constructor(builder: Builder) {
    public val attributeNames: List<String>? = builder.attributeNames
    public val objectReference: ObjectReference? = builder.objectReference
    /**
     * Held independently of attributeNames; build doesn't check that both are set.
     */
    public val schemaFacet: SchemaFacet? = builder.schemaFacet

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchGetObjectAttributes = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeNames: List<String>? = null
        public var objectReference: ObjectReference? = null
        public var schemaFacet: SchemaFacet? = null

        @PublishedApi
        internal fun build(): BatchGetObjectAttributes = BatchGetObjectAttributes(this)
    }
}
