/*
 * Supplies a development schema ARN plus name, version and minorVersion for publishing a schema.
 * All four are nullable strings, so version values travel as text, not integers.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PublishSchemaRequest private constructor(builder: Builder) {
    public val developmentSchemaArn: String? = builder.developmentSchemaArn
    public val minorVersion: String? = builder.minorVersion
    public val name: String? = builder.name
    public val version: String? = builder.version

    public companion object {
        /**
         * PublishSchemaRequest { developmentSchemaArn = "a"; version = "1" } leaves name and
         * minorVersion null.
         */
        public operator fun invoke(block: Builder.() -> Unit): PublishSchemaRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var developmentSchemaArn: String? = null
        public var minorVersion: String? = null
        public var name: String? = null
        public var version: String? = null

        @PublishedApi
        internal fun build(): PublishSchemaRequest = PublishSchemaRequest(this)
    }
}
