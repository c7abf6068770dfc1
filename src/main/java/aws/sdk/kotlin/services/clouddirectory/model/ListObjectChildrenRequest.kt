package aws.sdk.kotlin.services.clouddirectory.model

/**
 * Immutable once built. Every field is nullable and build runs no checks, so a missing required
 * value only surfaces when the request is used.
 */
class ListObjectChildrenRequest private constructor(builder: Builder) {
    /**
     * Represents the manner and timing in which the successful write or update of an object is reflected in a
     * subsequent read operation of that same object.
     */
    val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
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
     * Reference that identifies the object for which child objects are being listed.
     */
    val objectReference: ObjectReference? = builder.objectReference

    companion object {
        /**
         * DSL entry point. The block configures a fresh builder, and build then reads its fields
         * into a new request.
         */
        operator fun invoke(block: Builder.() -> Unit): ListObjectChildrenRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListObjectChildrenRequest(")
        append("consistencyLevel=$consistencyLevel,")
        append("directoryArn=$directoryArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("objectReference=$objectReference)")
    }

    override fun hashCode(): Int {
        // A null field adds 0, and field order sets the weights. With only consistencyLevel set
        // the result is its hash times 31^4 (923521), and Int overflow wraps silently.
        var result = consistencyLevel?.hashCode() ?: 0
        result = 31 * result + (directoryArn?.hashCode() ?: 0)
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (objectReference?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the exact same runtime class, so an object of any other type never compares equal.
        if (other == null || this::class != other::class) return false

        other as ListObjectChildrenRequest

        if (consistencyLevel != other.consistencyLevel) return false
        if (directoryArn != other.directoryArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (objectReference != other.objectReference) return false

        return true
    }

    /**
     * The default empty block gives a copy equal to this one. Values are reassigned by reference,
     * not deep-copied.
     */
    fun copy(block: Builder.() -> Unit = {}): ListObjectChildrenRequest = Builder(this).apply(block).build()

    class Builder {
        /**
         * Represents the manner and timing in which the successful write or update of an object is reflected in a
         * subsequent read operation of that same object.
         */
        var consistencyLevel: ConsistencyLevel? = null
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
         * Reference that identifies the object for which child objects are being listed.
         */
        var objectReference: ObjectReference? = null

        constructor()

        @PublishedApi
        internal constructor(x: ListObjectChildrenRequest) : this() {
            this.consistencyLevel = x.consistencyLevel
            this.directoryArn = x.directoryArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.objectReference = x.objectReference
        }

        @PublishedApi
        internal fun build(): ListObjectChildrenRequest = ListObjectChildrenRequest(this)

        // Replaces any objectReference already set rather than merging with it.
        fun objectReference(block: ObjectReference.Builder.() -> Unit) {
            this.objectReference = ObjectReference(block)
        }

    }
}
