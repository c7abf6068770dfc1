/*
 * Holds a schema name and its document string, each copied from the Builder when build runs.
 * Reassigning a Builder property afterwards leaves a response that is already built unchanged.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class GetSchemaAsJsonResponse private constructor(builder: Builder) {
    public val document: String? = builder.document
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSchemaAsJsonResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var document: String? = null
        public var name: String? = null

        @PublishedApi
        internal fun build(): GetSchemaAsJsonResponse = GetSchemaAsJsonResponse(this)
    }
}
