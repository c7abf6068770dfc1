/*
 * Request naming a directory ARN, an index object and a target object, with both objects given as
 * ObjectReference values. Because the constructor is private and build is internal, code outside
 * the module can create instances only through AttachToIndexRequest { ... }. Every field is
 * nullable and defaults to null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class AttachToIndexRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val indexReference: ObjectReference? = builder.indexReference
    public val targetReference: ObjectReference? = builder.targetReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AttachToIndexRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var indexReference: ObjectReference? = null
        public var targetReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): AttachToIndexRequest = AttachToIndexRequest(this)
    }
}
