/*
 * Holds the result of a schema upgrade as one optional string, which is set inside a builder block
 * that the companion's invoke applies before building the read-only response.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class UpgradePublishedSchemaResponse private constructor(builder: Builder) {
    public val upgradedSchemaArn: String? = builder.upgradedSchemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpgradePublishedSchemaResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var upgradedSchemaArn: String? = null

        @PublishedApi
        internal fun build(): UpgradePublishedSchemaResponse = UpgradePublishedSchemaResponse(this)
    }
}
