/*
 * Batch payload that links the object at childReference under parentReference with the name
 * linkName. main in Example.kt sets all three fields, using /team as the parent, /people/alice as
 * the child and alice as the link name.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAttachObject private constructor(builder: Builder) {
    public val childReference: ObjectReference? = builder.childReference
    public val linkName: String? = builder.linkName
    public val parentReference: ObjectReference? = builder.parentReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAttachObject = Builder().apply(block).build()
    }

    public class Builder {
        public var childReference: ObjectReference? = null
        public var linkName: String? = null
        public var parentReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchAttachObject = BatchAttachObject(this)
    }
}
