/*
 * Holds the result of one batch write step as fifteen nullable slots. Each slot is typed as the
 * Response class for the operation kind of the same name in BatchWriteOperation. Nothing here
 * selects or validates a slot, so a reader finds out which kind of result it holds by testing
 * properties for non-null. The companion invoke configures a fresh Builder through its block, and
 * build passes it to the private constructor, which reads each slot exactly once.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchWriteOperationResponse private constructor(builder: Builder) {
    /**
     * Names match BatchWriteOperation one for one, so code handling a given kind can use the same
     * property name on the request and on the result.
     */
    public val addFacetToObject: BatchAddFacetToObjectResponse? = builder.addFacetToObject
    public val attachObject: BatchAttachObjectResponse? = builder.attachObject
    public val attachPolicy: BatchAttachPolicyResponse? = builder.attachPolicy
    public val attachToIndex: BatchAttachToIndexResponse? = builder.attachToIndex
    public val attachTypedLink: BatchAttachTypedLinkResponse? = builder.attachTypedLink
    public val createIndex: BatchCreateIndexResponse? = builder.createIndex
    public val createObject: BatchCreateObjectResponse? = builder.createObject
    public val deleteObject: BatchDeleteObjectResponse? = builder.deleteObject
    public val detachFromIndex: BatchDetachFromIndexResponse? = builder.detachFromIndex
    public val detachObject: BatchDetachObjectResponse? = builder.detachObject
    public val detachPolicy: BatchDetachPolicyResponse? = builder.detachPolicy
    public val detachTypedLink: BatchDetachTypedLinkResponse? = builder.detachTypedLink
    public val removeFacetFromObject: BatchRemoveFacetFromObjectResponse? = builder.removeFacetFromObject
    /**
     * BatchUpdateLinkAttributesResponse has no fields, so a non-null value here only marks that
     * the result is present.
     */
    public val updateLinkAttributes: BatchUpdateLinkAttributesResponse? = builder.updateLinkAttributes
    public val updateObjectAttributes: BatchUpdateObjectAttributesResponse? = builder.updateObjectAttributes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchWriteOperationResponse = Builder().apply(block).build()
    }

    /**
     * Every field starts null, and the block sets only the ones it needs.
     */
    public class Builder {
        public var addFacetToObject: BatchAddFacetToObjectResponse? = null
        public var attachObject: BatchAttachObjectResponse? = null
        public var attachPolicy: BatchAttachPolicyResponse? = null
        public var attachToIndex: BatchAttachToIndexResponse? = null
        public var attachTypedLink: BatchAttachTypedLinkResponse? = null
        public var createIndex: BatchCreateIndexResponse? = null
        public var createObject: BatchCreateObjectResponse? = null
        public var deleteObject: BatchDeleteObjectResponse? = null
        public var detachFromIndex: BatchDetachFromIndexResponse? = null
        public var detachObject: BatchDetachObjectResponse? = null
        public var detachPolicy: BatchDetachPolicyResponse? = null
        public var detachTypedLink: BatchDetachTypedLinkResponse? = null
        public var removeFacetFromObject: BatchRemoveFacetFromObjectResponse? = null
        public var updateLinkAttributes: BatchUpdateLinkAttributesResponse? = null
        public var updateObjectAttributes: BatchUpdateObjectAttributesResponse? = null

        /**
         * This is internal but PublishedApi, so public inline code may call it.
         */
        @PublishedApi
        internal fun build(): BatchWriteOperationResponse = BatchWriteOperationResponse(this)
    }
}
