/*
 * Describes detaching an object: the directory ARN, the link name and the parent ObjectReference.
 * All three are nullable and are set on a Builder inside the invoke block.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DetachObjectRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val linkName: String? = builder.linkName
    /**
     * Nothing here requires linkName and parentReference to be set together; either may be null.
     */
    public val parentReference: ObjectReference? = builder.parentReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetachObjectRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var linkName: String? = null
        public var parentReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): DetachObjectRequest = DetachObjectRequest(this)
    }
}
