/*
 * Returns parents in two shapes, a String-to-String map and a list of
 * ObjectIdentifierAndLinkNameTuple entries, plus a nextToken. All three come from the Builder that
 * the companion invoke applies.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListObjectParentsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val parentLinks: List<ObjectIdentifierAndLinkNameTuple>? = builder.parentLinks
    public val parents: Map<String, String>? = builder.parents

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListObjectParentsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var parentLinks: List<ObjectIdentifierAndLinkNameTuple>? = null
        public var parents: Map<String, String>? = null

        @PublishedApi
        internal fun build(): ListObjectParentsResponse = ListObjectParentsResponse(this)
    }
}
