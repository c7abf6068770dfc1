/*
 * Reports a created directory's applied schema ARN, directory ARN, name and object identifier. All
 * four are nullable, and the private constructor reads each one once from the Builder.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class CreateDirectoryResponse private constructor(builder: Builder) {
    public val appliedSchemaArn: String? = builder.appliedSchemaArn
    public val directoryArn: String? = builder.directoryArn
    public val name: String? = builder.name
    public val objectIdentifier: String? = builder.objectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDirectoryResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Each field starts null, so a field the block leaves unset reads as null on the built
         * response instead of failing.
         */
        public var appliedSchemaArn: String? = null
        public var directoryArn: String? = null
        public var name: String? = null
        public var objectIdentifier: String? = null

        @PublishedApi
        internal fun build(): CreateDirectoryResponse = CreateDirectoryResponse(this)
    }
}
