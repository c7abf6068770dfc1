/*
 * Describes one policy attachment through three optional strings: object identifier, policy id and
 * policy type. PolicyToPath.policies holds a list of these.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PolicyAttachment private constructor(builder: Builder) {
    public val objectIdentifier: String? = builder.objectIdentifier
    public val policyId: String? = builder.policyId
    /**
     * Typed as a plain String, not an enum, so this class passes any value through unchecked.
     */
    public val policyType: String? = builder.policyType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PolicyAttachment = Builder().apply(block).build()
    }

    public class Builder {
        public var objectIdentifier: String? = null
        public var policyId: String? = null
        public var policyType: String? = null

        @PublishedApi
        internal fun build(): PolicyAttachment = PolicyAttachment(this)
    }
}
