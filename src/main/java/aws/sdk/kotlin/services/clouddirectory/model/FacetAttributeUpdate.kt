/*
 * Pairs an UpdateActionType with a FacetAttribute. Both are nullable and are set on a Builder in
 * the invoke block.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class FacetAttributeUpdate private constructor(builder: Builder) {
    public val action: UpdateActionType? = builder.action
    public val attribute: FacetAttribute? = builder.attribute

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FacetAttributeUpdate = Builder().apply(block).build()
    }

    public class Builder {
        public var action: UpdateActionType? = null
        /**
         * Nothing here links action to attribute; either may stay null.
         */
        public var attribute: FacetAttribute? = null

        @PublishedApi
        internal fun build(): FacetAttributeUpdate = FacetAttributeUpdate(this)
    }
}
