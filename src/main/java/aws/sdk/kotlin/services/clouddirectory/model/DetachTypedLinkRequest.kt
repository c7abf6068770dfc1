/*
 * Carries a directory ARN and a TypedLinkSpecifier for detaching a typed link. Invoke applies the
 * block to a Builder, and build snapshots both fields into this immutable request.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class DetachTypedLinkRequest private constructor(builder: Builder) {
    public val directoryArn: String? = builder.directoryArn
    public val typedLinkSpecifier: TypedLinkSpecifier? = builder.typedLinkSpecifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DetachTypedLinkRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var directoryArn: String? = null
        public var typedLinkSpecifier: TypedLinkSpecifier? = null

        @PublishedApi
        internal fun build(): DetachTypedLinkRequest = DetachTypedLinkRequest(this)
    }
}
