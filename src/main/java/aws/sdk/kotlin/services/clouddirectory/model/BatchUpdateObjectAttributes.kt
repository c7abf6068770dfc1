/*
 * Holds the two inputs of one object-attribute update inside a batch. The companion invoke runs
 * the block on a new Builder, and build passes it to the private constructor, which reads both
 * fields once.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchUpdateObjectAttributes private constructor(builder: Builder) {
    /**
     * The list reference is stored as given and is not copied.
     */
    public val attributeUpdates: List<ObjectAttributeUpdate>? = builder.attributeUpdates
    public val objectReference: ObjectReference? = builder.objectReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchUpdateObjectAttributes = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeUpdates: List<ObjectAttributeUpdate>? = null
        public var objectReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchUpdateObjectAttributes = BatchUpdateObjectAttributes(this)
    }
}
