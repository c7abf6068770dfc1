/*
 * Returns a schema ARN from a delete call. The nullable field is set on a Builder inside the
 * invoke block and fixed when build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DeleteSchemaResponse private constructor(builder: Builder) {
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSchemaResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): DeleteSchemaResponse = DeleteSchemaResponse(this)
    }
}
