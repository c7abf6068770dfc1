/*
 * Holds the parameters for listing applied schema ARNs: a directory ARN, an optional schema ARN,
 * and the paging values maxResults and nextToken. All four are set on a Builder in the invoke
 * block and copied when build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListAppliedSchemaArnsRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListAppliedSchemaArnsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): ListAppliedSchemaArnsRequest = ListAppliedSchemaArnsRequest(this)
    }
}
