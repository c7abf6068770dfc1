/*
 * Holds one page of a batched parent-paths result, a continuation token plus a list of path
 * entries, as an immutable value built only through Builder. The companion invoke runs a
 * configuration block on a fresh Builder, and build() hands that Builder to the private
 * constructor, which reads each field once. copy seeds a Builder from an existing instance, so its
 * block only needs to set the fields it changes.
 */
package aws.sdk.kotlin.services.clouddirectory.model

import kotlin.PublishedApi

class BatchListObjectParentPathsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken

    val pathToObjectIdentifiersList: List<PathToObjectIdentifiers>? = builder.pathToObjectIdentifiersList

    override fun toString(): String = buildString {
        append("BatchListObjectParentPathsResponse(")
        append("nextToken=$nextToken,")
        append("pathToObjectIdentifiersList=$pathToObjectIdentifiersList)")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0. Each step multiplies by 31 before adding the next field, so
        // with a null token the result is 31 times the list's hash.
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (pathToObjectIdentifiersList?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps equality symmetric, and a null or different-class
        // argument is never equal.
        if (other == null || this::class != other::class) return false

        other as BatchListObjectParentPathsResponse

        if (nextToken != other.nextToken) return false
        if (pathToObjectIdentifiersList != other.pathToObjectIdentifiersList) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): BatchListObjectParentPathsResponse = Builder(this).apply(block).build()

    class Builder {
        var nextToken: String? = null

        var pathToObjectIdentifiersList: List<PathToObjectIdentifiers>? = null

        @PublishedApi
        internal fun build(): BatchListObjectParentPathsResponse = BatchListObjectParentPathsResponse(this)

        constructor()

        @PublishedApi
        internal constructor(x: BatchListObjectParentPathsResponse) : this() {
            this.nextToken = x.nextToken
            this.pathToObjectIdentifiersList = x.pathToObjectIdentifiersList
        }
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BatchListObjectParentPathsResponse = Builder().apply(block).build()
    }
}
