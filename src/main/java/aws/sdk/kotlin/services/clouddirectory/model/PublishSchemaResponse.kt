/*
 * Carries back one optional publishedSchemaArn string. The private constructor copies it from the
 * Builder into a read-only property.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PublishSchemaResponse private constructor(builder: Builder) {
    public val publishedSchemaArn: String? = builder.publishedSchemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PublishSchemaResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var publishedSchemaArn: String? = null

        @PublishedApi
        internal fun build(): PublishSchemaResponse = PublishSchemaResponse(this)
    }
}
