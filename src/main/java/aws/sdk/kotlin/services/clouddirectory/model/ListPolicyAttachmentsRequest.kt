/*
 * Immutable value object with five optional request fields, which can only be built through its
 * nested Builder. The companion invoke runs a configuration block on a fresh Builder and calls
 * build. copy seeds a Builder from an existing instance, so its block changes only the fields it
 * sets. Each field is read once from the Builder at construction, so later edits to that Builder
 * never reach a built instance.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListPolicyAttachmentsRequest private constructor(builder: Builder) {
    public val consistencyLevel: aws.sdk.kotlin.services.clouddirectory.model.ConsistencyLevel? = builder.consistencyLevel

    public val directoryArn: kotlin.String? = builder.directoryArn

    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val policyReference: aws.sdk.kotlin.services.clouddirectory.model.ObjectReference? = builder.policyReference

    override fun toString(): kotlin.String = buildString {
        append("ListPolicyAttachmentsRequest(")
        append("consistencyLevel=$consistencyLevel,")
        append("directoryArn=$directoryArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("policyReference=$policyReference)")
    }

    /**
     * A null field adds 0, and maxResults adds its own value rather than a hash; with only
     * maxResults = 2 set, the running result goes 0, 0, 2, 62, 1922.
     */
    override fun hashCode(): kotlin.Int {
        var result = consistencyLevel?.hashCode() ?: 0
        result = 31 * result + (directoryArn?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (policyReference?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an exact runtime class match passes, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ListPolicyAttachmentsRequest

        if (consistencyLevel != other.consistencyLevel) return false
        if (directoryArn != other.directoryArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (policyReference != other.policyReference) return false

        return true
    }

    /**
     * The receiver's fields are loaded into a new Builder before block runs, so the receiver stays
     * unchanged and fields the block leaves alone keep their current values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPolicyAttachmentsRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPolicyAttachmentsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var consistencyLevel: aws.sdk.kotlin.services.clouddirectory.model.ConsistencyLevel? = null

        public var directoryArn: kotlin.String? = null

        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var policyReference: aws.sdk.kotlin.services.clouddirectory.model.ObjectReference? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.clouddirectory.model.ListPolicyAttachmentsRequest) : this() {
            consistencyLevel = x.consistencyLevel
            directoryArn = x.directoryArn
            maxResults = x.maxResults
            nextToken = x.nextToken
            policyReference = x.policyReference
        }

        @PublishedApi
        internal fun build(): ListPolicyAttachmentsRequest = ListPolicyAttachmentsRequest(this)

        /**
         * Replaces any earlier policyReference with a new ObjectReference built from block, rather
         * than editing the existing one.
         */
        public fun policyReference(block: aws.sdk.kotlin.services.clouddirectory.model.ObjectReference.Builder.() -> kotlin.Unit) {
            this.policyReference = aws.sdk.kotlin.services.clouddirectory.model.ObjectReference.invoke(block)
        }
    }
}
