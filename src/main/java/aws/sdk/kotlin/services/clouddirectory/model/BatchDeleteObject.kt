/*
 * Batch payload with a single nullable objectReference. Because the constructor is private, it is
 * built through BatchDeleteObject { objectReference = ... }.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDeleteObject private constructor(builder: Builder) {
    public val objectReference: ObjectReference? = builder.objectReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDeleteObject = Builder().apply(block).build()
    }

    public class Builder {
        public var objectReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchDeleteObject = BatchDeleteObject(this)
    }
}
