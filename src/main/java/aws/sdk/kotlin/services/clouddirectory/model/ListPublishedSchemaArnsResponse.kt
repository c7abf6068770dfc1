/*
 * Returns a list of published schema ARNs and a nextToken, the same shape as
 * ListAppliedSchemaArnsResponse. The companion invoke runs the block on a fresh Builder, and build
 * copies its values into read-only fields.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListPublishedSchemaArnsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val schemaArns: List<String>? = builder.schemaArns

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListPublishedSchemaArnsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var schemaArns: List<String>? = null

        @PublishedApi
        internal fun build(): ListPublishedSchemaArnsResponse = ListPublishedSchemaArnsResponse(this)
    }
}
