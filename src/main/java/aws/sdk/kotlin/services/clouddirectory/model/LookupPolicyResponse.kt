/*
 * Returns a list of PolicyToPath entries with a nextToken. Each PolicyToPath pairs a path string
 * with its PolicyAttachment list, so the result nests three types deep.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class LookupPolicyResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val policyToPathList: List<PolicyToPath>? = builder.policyToPathList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LookupPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var policyToPathList: List<PolicyToPath>? = null

        /**
         * Reads both builder properties at this moment.
         */
        @PublishedApi
        internal fun build(): LookupPolicyResponse = LookupPolicyResponse(this)
    }
}
