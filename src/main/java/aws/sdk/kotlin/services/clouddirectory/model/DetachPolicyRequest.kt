/*
 * Holds a directory ARN plus two ObjectReference values, objectReference and policyReference, for
 * a detach-policy call, assembled through invoke and a Builder.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DetachPolicyRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val objectReference: ObjectReference? = builder.objectReference
    /**
     * This has the same ObjectReference type as objectReference, so swapping the two still
     * compiles without any error.
     */
    public val policyReference: ObjectReference? = builder.policyReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetachPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var objectReference: ObjectReference? = null
        public var policyReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): DetachPolicyRequest = DetachPolicyRequest(this)
    }
}
