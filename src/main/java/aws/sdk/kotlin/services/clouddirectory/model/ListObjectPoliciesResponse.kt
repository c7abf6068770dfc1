/*
 * Returns attached policy IDs as strings, plus a nextToken. Both come from a Builder through the
 * companion invoke and stay null unless the block assigns them.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListObjectPoliciesResponse private constructor(builder: Builder) {
    public val attachedPolicyIds: List<String>? = builder.attachedPolicyIds
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListObjectPoliciesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attachedPolicyIds: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListObjectPoliciesResponse = ListObjectPoliciesResponse(this)
    }
}
