/*
 * Immutable holder of two optional response fields, created through the nested Builder either by
 * the companion invoke or by copy, which starts from an existing instance's values. equals and
 * hashCode both cover the two fields, and a null field counts as 0 in the hash.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListPolicyAttachmentsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken

    public val objectIdentifiers: List<kotlin.String>? = builder.objectIdentifiers

    override fun toString(): kotlin.String = buildString {
        append("ListPolicyAttachmentsResponse(")
        append("nextToken=$nextToken,")
        append("objectIdentifiers=$objectIdentifiers)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (objectIdentifiers?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPolicyAttachmentsResponse

        if (nextToken != other.nextToken) return false
        if (objectIdentifiers != other.objectIdentifiers) return false

        return true
    }

    /**
     * The new Builder takes the same objectIdentifiers list reference, not a copy of its elements,
     * so copy and original share that list unless block assigns a different one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPolicyAttachmentsResponse = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPolicyAttachmentsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null

        public var objectIdentifiers: List<kotlin.String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.clouddirectory.model.ListPolicyAttachmentsResponse) : this() {
            nextToken = x.nextToken
            objectIdentifiers = x.objectIdentifiers
        }

        /**
         * The only route to the private constructor, reached from both invoke and copy.
         */
        @PublishedApi
        internal fun build(): ListPolicyAttachmentsResponse = ListPolicyAttachmentsResponse(this)
    }
}
