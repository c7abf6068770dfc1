package aws.sdk.kotlin.services.clouddirectory.model

/**
 * Immutable once built. All fields are nullable and build validates nothing, so a missing required
 * value only surfaces when the request is used.
 */
class ListObjectParentPathsRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) that is associated with the [Directory] where the object resides.
     */
    val directoryArn: String? = builder.directoryArn
    /**
     * The maximum number of items to be retrieved in a single call.
     */
    val maxResults: Int? = builder.maxResults
    /**
     * The pagination token.
     */
    val nextToken: String? = builder.nextToken
    /**
     * The reference that identifies the object whose parent paths are listed.
     */
    val objectReference: ObjectReference? = builder.objectReference

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListObjectParentPathsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListObjectParentPathsRequest(")
        append("directoryArn=$directoryArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("objectReference=$objectReference)")
    }

    override fun hashCode(): Int {
        // A null field adds 0. With only directoryArn set the result is its hash times 31^3
        // (29791), and Int overflow wraps silently.
        var result = directoryArn?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (objectReference?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, so an object of any other type never compares equal.
        if (other == null || this::class != other::class) return false

        other as ListObjectParentPathsRequest

        if (directoryArn != other.directoryArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (objectReference != other.objectReference) return false

        return true
    }

    /**
     * Starts from this request's values, and the block overrides only what it assigns.
     */
    fun copy(block: Builder.() -> Unit = {}): ListObjectParentPathsRequest = Builder(this).apply(block).build()

    class Builder {
        /**
         * The Amazon Resource Name (ARN) that is associated with the [Directory] where the object resides.
         */
        var directoryArn: String? = null
        /**
         * The maximum number of items to be retrieved in a single call.
         */
        var maxResults: Int? = null
        /**
         * The pagination token.
         */
        var nextToken: String? = null
        /**
         * The reference that identifies the object whose parent paths are listed.
         */
        var objectReference: ObjectReference? = null

        constructor()

        // @PublishedApi lets public inline functions call this internal constructor.
        @PublishedApi
        internal constructor(x: ListObjectParentPathsRequest) : this() {
            this.directoryArn = x.directoryArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.objectReference = x.objectReference
        }

        @PublishedApi
        internal fun build(): ListObjectParentPathsRequest = ListObjectParentPathsRequest(this)

        // Replaces any objectReference already set rather than merging with it.
        fun objectReference(block: ObjectReference.Builder.() -> Unit) {
            this.objectReference = ObjectReference(block)
        }

    }
}
