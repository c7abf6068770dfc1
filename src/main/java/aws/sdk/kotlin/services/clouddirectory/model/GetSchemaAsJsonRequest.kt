/*
 * Carries the single schema ARN for a schema-as-JSON request. The ARN is set on a Builder in the
 * invoke block and copied once into a read-only field when build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class GetSchemaAsJsonRequest private constructor(builder: Builder) {
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetSchemaAsJsonRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): GetSchemaAsJsonRequest = GetSchemaAsJsonRequest(this)
    }
}
