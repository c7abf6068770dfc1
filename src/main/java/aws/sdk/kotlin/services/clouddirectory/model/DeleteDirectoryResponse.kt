/*
 * Returns a directory ARN in the delete result, read once from a Builder that the companion invoke
 * configures through its block.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DeleteDirectoryResponse private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDirectoryResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null

        @PublishedApi
        internal fun build(): DeleteDirectoryResponse = DeleteDirectoryResponse(this)
    }
}
