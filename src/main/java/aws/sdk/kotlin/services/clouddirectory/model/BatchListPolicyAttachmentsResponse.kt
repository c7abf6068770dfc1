/*
 * Holds object identifiers as plain strings plus a nextToken for a policy-attachment listing. Both
 * are read from the Builder once, when build runs, and stay fixed after that.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListPolicyAttachmentsResponse private constructor(builder: Builder) {
    public val objectIdentifiers: List<String>? = builder.objectIdentifiers
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListPolicyAttachmentsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var objectIdentifiers: List<String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListPolicyAttachmentsResponse = BatchListPolicyAttachmentsResponse(this)
    }
}
