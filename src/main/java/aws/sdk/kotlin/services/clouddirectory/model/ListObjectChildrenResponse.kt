package aws.sdk.kotlin.services.clouddirectory.model

/**
 * Built only through Builder, and build applies no checks, so both fields may be null.
 */
class ListObjectChildrenResponse private constructor(builder: Builder) {
    /**
     * Children structure, which is a map with key as the `LinkName` and `ObjectIdentifier` as the value.
     */
    val children: Map<String, String>? = builder.children
    /**
     * The pagination token.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListObjectChildrenResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListObjectChildrenResponse(")
        append("children=$children,")
        append("nextToken=$nextToken)")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so with both fields null the hash is 0.
        var result = children?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListObjectChildrenResponse

        if (children != other.children) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The copy shares the same children map instance unless the block assigns a new one.
     */
    fun copy(block: Builder.() -> Unit = {}): ListObjectChildrenResponse = Builder(this).apply(block).build()

    class Builder {
        /**
         * Children structure, which is a map with key as the `LinkName` and `ObjectIdentifier` as the value.
         */
        var children: Map<String, String>? = null
        /**
         * The pagination token.
         */
        var nextToken: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ListObjectChildrenResponse) : this() {
            // Assigns the map reference itself, so builder and source response point at one map.
            this.children = x.children
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListObjectChildrenResponse = ListObjectChildrenResponse(this)

    }
}
