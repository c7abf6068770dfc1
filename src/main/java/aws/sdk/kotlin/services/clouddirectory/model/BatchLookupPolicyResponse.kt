/*
 * Holds a list of PolicyToPath entries and a nextToken from a policy lookup, each null unless the
 * block given to the companion invoke assigns it.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchLookupPolicyResponse private constructor(builder: Builder) {
    public val policyToPathList: List<PolicyToPath>? = builder.policyToPathList
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchLookupPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var policyToPathList: List<PolicyToPath>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchLookupPolicyResponse = BatchLookupPolicyResponse(this)
    }
}
