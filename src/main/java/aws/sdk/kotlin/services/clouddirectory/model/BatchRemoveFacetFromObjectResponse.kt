/*
 * Field-less result: invoke runs the block on a Builder with nothing to set and returns a new
 * instance that equals only itself.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchRemoveFacetFromObjectResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchRemoveFacetFromObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchRemoveFacetFromObjectResponse = BatchRemoveFacetFromObjectResponse(this)
    }
}
