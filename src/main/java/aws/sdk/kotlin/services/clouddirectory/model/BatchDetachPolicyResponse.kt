/*
 * Carries no data; invoke runs the block on an empty Builder and returns a new instance, which
 * equals only itself because equals is not overridden.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchDetachPolicyResponse = BatchDetachPolicyResponse(this)
    }
}
