/*
 * Holds the applied schema ARN and directory ARN returned for an applySchema call. The builder can
 * be filled one field at a time before build freezes the values into read-only properties, and any
 * field never assigned stays null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ApplySchemaResponse private constructor(builder: Builder) {
    public val appliedSchemaArn: String? = builder.appliedSchemaArn
    public val directoryArn: String? = builder.directoryArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ApplySchemaResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var appliedSchemaArn: String? = null
        public var directoryArn: String? = null

        @PublishedApi
        internal fun build(): ApplySchemaResponse = ApplySchemaResponse(this)
    }
}
