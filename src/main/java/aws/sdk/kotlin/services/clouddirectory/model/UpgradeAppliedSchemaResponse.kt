/*
 * Reports two ARNs, directoryArn and upgradedSchemaArn. Both are copied from the Builder at
 * construction and are null when the block leaves them unset.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UpgradeAppliedSchemaResponse private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val upgradedSchemaArn: String? = builder.upgradedSchemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpgradeAppliedSchemaResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var upgradedSchemaArn: String? = null

        @PublishedApi
        internal fun build(): UpgradeAppliedSchemaResponse = UpgradeAppliedSchemaResponse(this)
    }
}
