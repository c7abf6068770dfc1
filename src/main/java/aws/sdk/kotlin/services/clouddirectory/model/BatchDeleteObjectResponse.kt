/*
 * Empty result type with no properties. Calling invoke with an empty block returns a new instance
 * through the internal build.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDeleteObjectResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDeleteObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): BatchDeleteObjectResponse = BatchDeleteObjectResponse(this)
    }
}
