/*
 * Immutable request carrying a directory ARN and a published schema ARN, built with
 * ApplySchemaRequest { ... }. invoke runs the block on a new Builder, and build copies each var
 * into a read-only val; any field left unset stays null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ApplySchemaRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val publishedSchemaArn: String? = builder.publishedSchemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApplySchemaRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var publishedSchemaArn: String? = null

        @PublishedApi
        internal fun build(): ApplySchemaRequest = ApplySchemaRequest(this)
    }
}
