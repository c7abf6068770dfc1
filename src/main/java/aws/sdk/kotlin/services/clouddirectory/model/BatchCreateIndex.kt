/*
 * Batch payload describing an index to create under parentReference with the name linkName. It
 * also carries the ordered list of attribute keys, a uniqueness flag and a batchReferenceName.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchCreateIndex private constructor(builder: Builder) {
    public val batchReferenceName: String? = builder.batchReferenceName
    /**
     * isUnique is the only non-nullable field. When the block does not set it, the builder's
     * default of false is used, so an unset flag cannot be told apart from an explicit false.
     */
    public val isUnique: Boolean = builder.isUnique
    public val linkName: String? = builder.linkName
    /**
     * The list is kept by reference, so its element order is exactly the order the caller
     * supplied.
     */
    public val orderedIndexedAttributeList: List<AttributeKey>? = builder.orderedIndexedAttributeList
    public val parentReference: ObjectReference? = builder.parentReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchCreateIndex = Builder().apply(block).build()
    }

    public class Builder {
        public var batchReferenceName: String? = null
        public var isUnique: Boolean = false
        public var linkName: String? = null
        public var orderedIndexedAttributeList: List<AttributeKey>? = null
        public var parentReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchCreateIndex = BatchCreateIndex(this)
    }
}
