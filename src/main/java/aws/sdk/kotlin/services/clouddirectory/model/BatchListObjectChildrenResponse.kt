/*
 * Holds children as a map from String to String together with a nextToken. Because it is a Map, it
 * cannot hold a key twice, although values may repeat.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchListObjectChildrenResponse private constructor(builder: Builder) {
    public val children: Map<String, String>? = builder.children
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchListObjectChildrenResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var children: Map<String, String>? = null
        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): BatchListObjectChildrenResponse = BatchListObjectChildrenResponse(this)
    }
}
