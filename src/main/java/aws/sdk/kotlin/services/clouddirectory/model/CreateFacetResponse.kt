/*
 * Has no properties; invoke still runs the block on an empty Builder and returns a new instance
 * with no fields.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class CreateFacetResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateFacetResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): CreateFacetResponse = CreateFacetResponse(this)
    }
}
