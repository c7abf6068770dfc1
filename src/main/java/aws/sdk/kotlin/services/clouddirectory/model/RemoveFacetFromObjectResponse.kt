/*
 * Has no properties. invoke still takes a builder block, but Builder has nothing to set, so every
 * instance carries no data.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class RemoveFacetFromObjectResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveFacetFromObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): RemoveFacetFromObjectResponse = RemoveFacetFromObjectResponse(this)
    }
}
