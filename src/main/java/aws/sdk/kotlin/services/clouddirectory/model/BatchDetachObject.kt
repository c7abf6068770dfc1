/*
 * Batch payload naming a parentReference and a linkName under it, plus a batchReferenceName.
 * Unlike BatchAttachObject, it has no child reference. All three fields are nullable and default
 * to null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachObject private constructor(builder: Builder) {
    public val batchReferenceName: String? = builder.batchReferenceName
    public val linkName: String? = builder.linkName
    public val parentReference: ObjectReference? = builder.parentReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachObject = Builder().apply(block).build()
    }

    public class Builder {
        public var batchReferenceName: String? = null
        public var linkName: String? = null
        public var parentReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchDetachObject = BatchDetachObject(this)
    }
}
