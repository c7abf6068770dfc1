/*
 * Has no properties; invoke applies the block to an empty Builder, and build returns a new
 * instance.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DetachPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetachPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DetachPolicyResponse = DetachPolicyResponse(this)
    }
}
