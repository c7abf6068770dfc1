/*
 * Holds one page of a batched parent listing: a continuation token and the parent links found. It
 * is immutable and built only through Builder, via the companion invoke or copy. equals and
 * hashCode compare both fields, with null hashing as 0.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import kotlin.PublishedApi

class BatchListObjectParentsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken

    val parentLinks: List<ObjectIdentifierAndLinkNameTuple>? = builder.parentLinks

    override fun toString(): String = buildString {
        append("BatchListObjectParentsResponse(")
        append("nextToken=$nextToken,")
        append("parentLinks=$parentLinks)")
    }

    override fun hashCode(): Int {
        // With a null token and a null list the hash is 0, the same as for an instance built with
        // no fields set.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (parentLinks?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchListObjectParentsResponse

        if (nextToken != other.nextToken) return false
        if (parentLinks != other.parentLinks) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchListObjectParentsResponse = Builder(this).apply(block).build()

    class Builder {
        var nextToken: String? = null

        var parentLinks: List<ObjectIdentifierAndLinkNameTuple>? = null

        @PublishedApi
        internal fun build(): BatchListObjectParentsResponse = BatchListObjectParentsResponse(this)

        constructor()

        @PublishedApi
        internal constructor(x: BatchListObjectParentsResponse) : this() {
            this.nextToken = x.nextToken
            this.parentLinks = x.parentLinks
        }
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchListObjectParentsResponse = Builder().apply(block).build()
    }
}
