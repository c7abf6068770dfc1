/*
 * Batch counterpart of AttachToIndexRequest without the directory ARN field. It carries only the
 * index and target references, each nullable and copied from the builder when build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAttachToIndex private constructor(builder: Builder) {
    public val indexReference: ObjectReference? = builder.indexReference
    public val targetReference: ObjectReference? = builder.targetReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAttachToIndex = Builder().apply(block).build()
    }

    public class Builder {
        public var indexReference: ObjectReference? = null
        public var targetReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchAttachToIndex = BatchAttachToIndex(this)
    }
}
