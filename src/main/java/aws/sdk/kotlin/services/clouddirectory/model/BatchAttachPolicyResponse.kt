/*
 * Empty result type for a batch policy attach. It has no properties, and its Builder exists only
 * so that invoke and build follow the same pattern as the other model classes.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAttachPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAttachPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchAttachPolicyResponse = BatchAttachPolicyResponse(this)
    }
}
