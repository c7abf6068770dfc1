/*
 * Result type with no properties, whose Builder has nothing to set. BatchAddFacetToObjectResponse
 * {} with an empty block is enough to create an instance.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAddFacetToObjectResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAddFacetToObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchAddFacetToObjectResponse = BatchAddFacetToObjectResponse(this)
    }
}
