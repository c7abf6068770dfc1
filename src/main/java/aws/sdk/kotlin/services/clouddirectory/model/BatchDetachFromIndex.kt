/*
 * Has the same two references as BatchAttachToIndex, an index and a target. Each defaults to null
 * and is copied into a read-only property when build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachFromIndex private constructor(builder: Builder) {
    public val indexReference: ObjectReference? = builder.indexReference
    public val targetReference: ObjectReference? = builder.targetReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachFromIndex = Builder().apply(block).build()
    }

    public class Builder {
        public var indexReference: ObjectReference? = null
        public var targetReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchDetachFromIndex = BatchDetachFromIndex(this)
    }
}
