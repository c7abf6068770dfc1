/*
 * Combines a development schema ARN, a published schema ARN, a minorVersion string and a dryRun
 * flag. They follow the same flow as the other requests: invoke configures a Builder and build
 * copies the values.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UpgradePublishedSchemaRequest private constructor(builder: Builder) {
    public val developmentSchemaArn: String? = builder.developmentSchemaArn
    /**
     * A nullable Boolean, so leaving it unset gives null rather than false.
     */
    public val dryRun: Boolean? = builder.dryRun
    public val minorVersion: String? = builder.minorVersion
    public val publishedSchemaArn: String? = builder.publishedSchemaArn

    public companion object {
        /**
         * UpgradePublishedSchemaRequest { dryRun = true } sets only dryRun; the three strings stay
         * null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpgradePublishedSchemaRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var developmentSchemaArn: String? = null
        public var dryRun: Boolean? = null
        public var minorVersion: String? = null
        public var publishedSchemaArn: String? = null

        @PublishedApi
        internal fun build(): UpgradePublishedSchemaRequest = UpgradePublishedSchemaRequest(this)
    }
}
