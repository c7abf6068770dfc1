/*
 * Links one path string to a list of PolicyAttachment entries. LookupPolicyResponse returns a list
 * of these, one per path.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PolicyToPath private constructor(builder: Builder) {
    public val path: String? = builder.path
    public val policies: List<PolicyAttachment>? = builder.policies

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyToPath = Builder().apply(block).build()
    }

    public class Builder {
        public var path: String? = null
        public var policies: List<PolicyAttachment>? = null

        @PublishedApi
        internal fun build(): PolicyToPath = PolicyToPath(this)
    }
}
