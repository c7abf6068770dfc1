/*
 * Requests the objects a policy is attached to, identified by one policy reference, with optional
 * paging fields. All three start null in the Builder and pass to the instance unchecked.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListPolicyAttachments private constructor(builder: Builder) {
    public val policyReference: ObjectReference? = builder.policyReference
    /**
     * Zero or negative sizes are kept as given.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListPolicyAttachments = Builder().apply(block).build()
    }

    public class Builder {
        public var policyReference: ObjectReference? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListPolicyAttachments = BatchListPolicyAttachments(this)
    }
}
