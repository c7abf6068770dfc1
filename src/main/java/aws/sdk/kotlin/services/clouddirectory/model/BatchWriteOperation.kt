/*
 * Describes one write step of a batch as fifteen nullable slots, one for each kind of operation,
 * such as attaching, detaching, creating or updating. The caller fills slots inside the invoke
 * block. Build hands the Builder to the private constructor, which reads every slot once, so the
 * built object is fixed from then on. Nothing here checks how many slots are filled: all fifteen
 * may stay null, or several may be set, and the instance keeps whatever was assigned.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchWriteOperation private constructor(builder: Builder) {
    /**
     * Each property mirrors the Builder field of the same name and type, and stays null when the
     * block does not assign it.
     */
    public val addFacetToObject: BatchAddFacetToObject? = builder.addFacetToObject
    public val attachObject: BatchAttachObject? = builder.attachObject
    public val attachPolicy: BatchAttachPolicy? = builder.attachPolicy
    public val attachToIndex: BatchAttachToIndex? = builder.attachToIndex
    public val attachTypedLink: BatchAttachTypedLink? = builder.attachTypedLink
    public val createIndex: BatchCreateIndex? = builder.createIndex
    public val createObject: BatchCreateObject? = builder.createObject
    public val deleteObject: BatchDeleteObject? = builder.deleteObject
    public val detachFromIndex: BatchDetachFromIndex? = builder.detachFromIndex
    public val detachObject: BatchDetachObject? = builder.detachObject
    public val detachPolicy: BatchDetachPolicy? = builder.detachPolicy
    public val detachTypedLink: BatchDetachTypedLink? = builder.detachTypedLink
    public val removeFacetFromObject: BatchRemoveFacetFromObject? = builder.removeFacetFromObject
    public val updateLinkAttributes: BatchUpdateLinkAttributes? = builder.updateLinkAttributes
    public val updateObjectAttributes: BatchUpdateObjectAttributes? = builder.updateObjectAttributes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchWriteOperation = Builder().apply(block).build()
    }

    public class Builder {
        public var addFacetToObject: BatchAddFacetToObject? = null
        public var attachObject: BatchAttachObject? = null
        public var attachPolicy: BatchAttachPolicy? = null
        public var attachToIndex: BatchAttachToIndex? = null
        public var attachTypedLink: BatchAttachTypedLink? = null
        public var createIndex: BatchCreateIndex? = null
        public var createObject: BatchCreateObject? = null
        public var deleteObject: BatchDeleteObject? = null
        public var detachFromIndex: BatchDetachFromIndex? = null
        public var detachObject: BatchDetachObject? = null
        public var detachPolicy: BatchDetachPolicy? = null
        public var detachTypedLink: BatchDetachTypedLink? = null
        public var removeFacetFromObject: BatchRemoveFacetFromObject? = null
        public var updateLinkAttributes: BatchUpdateLinkAttributes? = null
        public var updateObjectAttributes: BatchUpdateObjectAttributes? = null

        /**
         * PublishedApi lets public inline code call this internal build. Elsewhere, the companion
         * invoke is the way to construct an instance.
         */
        @PublishedApi
        internal fun build(): BatchWriteOperation = BatchWriteOperation(this)
    }
}
