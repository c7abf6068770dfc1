/*
 * Returns a list of schema ARNs together with a nextToken string. Both come from a Builder via the
 * companion invoke, and a null nextToken only means none was set on the Builder.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListAppliedSchemaArnsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken
    public val schemaArns: List<String>? = builder.schemaArns

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAppliedSchemaArnsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: String? = null
        public var schemaArns: List<String>? = null

        @PublishedApi
        internal fun build(): ListAppliedSchemaArnsResponse = ListAppliedSchemaArnsResponse(this)
    }
}
