/*
 * Holds the result of a successful read entry as fourteen optional typed responses, one for each
 * sub-request kind in BatchReadOperation. Each property here has the same name as a
 * BatchReadOperation property, and its type is that property's type with a Response suffix. The
 * Builder collects them from the block given to invoke, and build reads them in declaration order
 * into read-only properties.
 */
package aws.sdk.kotlin.services.clouddirectory.model

/**
 * Properties are declared in a different order from those of BatchReadOperation, so match them by
 * name, not by position; listObjectParents is last here but seventh there.
 */
public class BatchReadSuccessfulResponse private constructor(builder: Builder) {
    public val listObjectAttributes: BatchListObjectAttributesResponse? = builder.listObjectAttributes
    public val listObjectChildren: BatchListObjectChildrenResponse? = builder.listObjectChildren
    public val getObjectInformation: BatchGetObjectInformationResponse? = builder.getObjectInformation
    public val getObjectAttributes: BatchGetObjectAttributesResponse? = builder.getObjectAttributes
    public val listAttachedIndices: BatchListAttachedIndicesResponse? = builder.listAttachedIndices
    public val listObjectParentPaths: BatchListObjectParentPathsResponse? = builder.listObjectParentPaths
    public val listObjectPolicies: BatchListObjectPoliciesResponse? = builder.listObjectPolicies
    public val listPolicyAttachments: BatchListPolicyAttachmentsResponse? = builder.listPolicyAttachments
    public val lookupPolicy: BatchLookupPolicyResponse? = builder.lookupPolicy
    public val listIndex: BatchListIndexResponse? = builder.listIndex
    public val listOutgoingTypedLinks: BatchListOutgoingTypedLinksResponse? = builder.listOutgoingTypedLinks
    public val listIncomingTypedLinks: BatchListIncomingTypedLinksResponse? = builder.listIncomingTypedLinks
    public val getLinkAttributes: BatchGetLinkAttributesResponse? = builder.getLinkAttributes
    public val listObjectParents: BatchListObjectParentsResponse? = builder.listObjectParents

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchReadSuccessfulResponse = Builder().apply(block).build()
    }

    /**
     * A new Builder has all fourteen properties null. The type allows several to be set at once,
     * and build keeps whatever is assigned.
     */
    public class Builder {
        public var listObjectAttributes: BatchListObjectAttributesResponse? = null
        public var listObjectChildren: BatchListObjectChildrenResponse? = null
        public var getObjectInformation: BatchGetObjectInformationResponse? = null
        public var getObjectAttributes: BatchGetObjectAttributesResponse? = null
        public var listAttachedIndices: BatchListAttachedIndicesResponse? = null
        public var listObjectParentPaths: BatchListObjectParentPathsResponse? = null
        public var listObjectPolicies: BatchListObjectPoliciesResponse? = null
        public var listPolicyAttachments: BatchListPolicyAttachmentsResponse? = null
        public var lookupPolicy: BatchLookupPolicyResponse? = null
        public var listIndex: BatchListIndexResponse? = null
        public var listOutgoingTypedLinks: BatchListOutgoingTypedLinksResponse? = null
        public var listIncomingTypedLinks: BatchListIncomingTypedLinksResponse? = null
        public var getLinkAttributes: BatchGetLinkAttributesResponse? = null
        public var listObjectParents: BatchListObjectParentsResponse? = null

        @PublishedApi
        internal fun build(): BatchReadSuccessfulResponse = BatchReadSuccessfulResponse(this)
    }
}
