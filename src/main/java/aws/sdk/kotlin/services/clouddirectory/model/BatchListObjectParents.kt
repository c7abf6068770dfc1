/*
 * Describes one batched request to list an object's parents: a page size, a continuation token and
 * the object's reference. Like the other models, it is immutable and built only through Builder,
 * either from scratch by the companion invoke or from an existing instance by copy. All three
 * fields take part in equals and hashCode.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import kotlin.PublishedApi

class BatchListObjectParents private constructor(builder: Builder) {
    val maxResults: Int? = builder.maxResults

    val nextToken: String? = builder.nextToken

    val objectReference: ObjectReference? = builder.objectReference

    override fun toString(): String = buildString {
        append("BatchListObjectParents(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("objectReference=$objectReference)")
    }

    override fun hashCode(): Int {
        // maxResults is already an Int, so it seeds the hash directly. For example, maxResults 5
        // with both other fields null gives 31 * (31 * 5) = 4805.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (objectReference?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as BatchListObjectParents

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (objectReference != other.objectReference) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchListObjectParents = Builder(this).apply(block).build()

    class Builder {
        var maxResults: Int? = null

        var nextToken: String? = null

        var objectReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchListObjectParents = BatchListObjectParents(this)

        // Replaces any objectReference set earlier with one built from block, so calling it twice
        // keeps only the second.
        fun objectReference(block: ObjectReference.Builder.() -> Unit) {
            this.objectReference = ObjectReference(block)
        }

        constructor()

        @PublishedApi
        internal constructor(x: BatchListObjectParents) : this() {
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.objectReference = x.objectReference
        }
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchListObjectParents = Builder().apply(block).build()
    }
}
