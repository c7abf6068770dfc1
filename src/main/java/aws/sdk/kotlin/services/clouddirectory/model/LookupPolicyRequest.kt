/*
 * Gathers a directory ARN, an ObjectReference, maxResults and nextToken for a policy lookup. The
 * built object has only read-only properties, and reassigning builder properties afterwards does
 * not alter it.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class LookupPolicyRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val objectReference: ObjectReference? = builder.objectReference

    public companion object {
        /**
         * Unset properties stay null: LookupPolicyRequest { directoryArn = "d" } leaves
         * objectReference, maxResults and nextToken null.
         */
        public operator fun invoke(block: Builder.() -> Unit): LookupPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var objectReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): LookupPolicyRequest = LookupPolicyRequest(this)
    }
}
