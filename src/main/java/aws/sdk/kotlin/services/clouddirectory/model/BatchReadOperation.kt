/*
 * Describes one entry in a batch read as fourteen optional sub-requests, each a Batch type defined
 * alongside. Callers build it by passing a block to the companion invoke. The block sets whichever
 * Builder properties it needs, and build then reads all fourteen into read-only properties.
 */
package aws.sdk.kotlin.services.clouddirectory.model

/**
 * Nothing here enforces how many sub-requests are set: building with none or with several
 * succeeds, and each one left unset is null.
 */
public class BatchReadOperation private constructor(builder: Builder) {
    /**
     * Its name matches a field of BatchReadSuccessfulResponse whose type adds the Response suffix,
     * such as BatchListObjectAttributesResponse for this one.
     */
    public val listObjectAttributes: BatchListObjectAttributes? = builder.listObjectAttributes
    public val listObjectChildren: BatchListObjectChildren? = builder.listObjectChildren
    public val listAttachedIndices: BatchListAttachedIndices? = builder.listAttachedIndices
    public val listObjectParentPaths: BatchListObjectParentPaths? = builder.listObjectParentPaths
    public val getObjectInformation: BatchGetObjectInformation? = builder.getObjectInformation
    public val getObjectAttributes: BatchGetObjectAttributes? = builder.getObjectAttributes
    public val listObjectParents: BatchListObjectParents? = builder.listObjectParents
    public val listObjectPolicies: BatchListObjectPolicies? = builder.listObjectPolicies
    public val listPolicyAttachments: BatchListPolicyAttachments? = builder.listPolicyAttachments
    public val lookupPolicy: BatchLookupPolicy? = builder.lookupPolicy
    public val listIndex: BatchListIndex? = builder.listIndex
    public val listOutgoingTypedLinks: BatchListOutgoingTypedLinks? = builder.listOutgoingTypedLinks
    public val listIncomingTypedLinks: BatchListIncomingTypedLinks? = builder.listIncomingTypedLinks
    public val getLinkAttributes: BatchGetLinkAttributes? = builder.getLinkAttributes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchReadOperation = Builder().apply(block).build()
    }

    /**
     * Every property starts null, and assigning one leaves the others untouched, so setting a
     * second sub-request doesn't clear the first.
     */
    public class Builder {
        public var listObjectAttributes: BatchListObjectAttributes? = null
        public var listObjectChildren: BatchListObjectChildren? = null
        public var listAttachedIndices: BatchListAttachedIndices? = null
        public var listObjectParentPaths: BatchListObjectParentPaths? = null
        public var getObjectInformation: BatchGetObjectInformation? = null
        public var getObjectAttributes: BatchGetObjectAttributes? = null
        public var listObjectParents: BatchListObjectParents? = null
        public var listObjectPolicies: BatchListObjectPolicies? = null
        public var listPolicyAttachments: BatchListPolicyAttachments? = null
        public var lookupPolicy: BatchLookupPolicy? = null
        public var listIndex: BatchListIndex? = null
        public var listOutgoingTypedLinks: BatchListOutgoingTypedLinks? = null
        public var listIncomingTypedLinks: BatchListIncomingTypedLinks? = null
        public var getLinkAttributes: BatchGetLinkAttributes? = null

        @PublishedApi
        internal fun build(): BatchReadOperation = BatchReadOperation(this)
    }
}
