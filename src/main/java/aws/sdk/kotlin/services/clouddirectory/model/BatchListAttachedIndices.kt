/*
 * Requests the indices attached to one target object, with an optional page size and continuation
 * string, all set through the builder block of the companion invoke.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListAttachedIndices private constructor(builder: Builder) {
    public val targetReference: ObjectReference? = builder.targetReference
    /**
     * No range check: zero, negative or null values are stored as given.
     */
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListAttachedIndices = Builder().apply(block).build()
    }

    public class Builder {
        public var targetReference: ObjectReference? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListAttachedIndices = BatchListAttachedIndices(this)
    }
}
