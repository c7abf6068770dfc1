/*
 * Names a directory and a published schema ARN, together with a nullable dryRun flag. The Builder
 * block decides which of these are set, and unset ones reach the built request as null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UpgradeAppliedSchemaRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    /**
     * A null value here is distinct from false.
     */
    public val dryRun: Boolean? = builder.dryRun
    public val publishedSchemaArn: String? = builder.publishedSchemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpgradeAppliedSchemaRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var dryRun: Boolean? = null
        public var publishedSchemaArn: String? = null

        @PublishedApi
        internal fun build(): UpgradeAppliedSchemaRequest = UpgradeAppliedSchemaRequest(this)
    }
}
