/*
 * Returns a list of PathToObjectIdentifiers and a nextToken, assembled from a Builder through the
 * companion invoke. The private constructor reads each Builder property exactly once, at
 * construction.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListObjectParentPathsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val pathToObjectIdentifiersList: List<PathToObjectIdentifiers>? = builder.pathToObjectIdentifiersList

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListObjectParentPathsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var pathToObjectIdentifiersList: List<PathToObjectIdentifiers>? = null

        @PublishedApi
        internal fun build(): ListObjectParentPathsResponse = ListObjectParentPathsResponse(this)
    }
}
