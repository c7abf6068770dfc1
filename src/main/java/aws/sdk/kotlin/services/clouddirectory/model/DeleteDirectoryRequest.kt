/*
 * Carries the directory ARN for a delete call. The companion invoke configures a Builder, and
 * build copies that field into the immutable request.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DeleteDirectoryRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteDirectoryRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null

        @PublishedApi
        internal fun build(): DeleteDirectoryRequest = DeleteDirectoryRequest(this)
    }
}
