/*
 * Has no properties. invoke with any block yields an instance with no data.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UpdateFacetResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateFacetResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): UpdateFacetResponse = UpdateFacetResponse(this)
    }
}
