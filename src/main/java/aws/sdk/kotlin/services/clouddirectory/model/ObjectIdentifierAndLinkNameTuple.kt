/*
 * Holds two optional strings, a link name and an object identifier. They are set through a Builder
 * block and become read-only properties when build runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ObjectIdentifierAndLinkNameTuple private constructor(builder: Builder) {
    public val linkName: String? = builder.linkName
    public val objectIdentifier: String? = builder.objectIdentifier

    public companion object {
        /**
         * A block that sets neither property yields an instance with both fields null.
         */
        public operator fun invoke(block: Builder.() -> Unit): ObjectIdentifierAndLinkNameTuple = Builder().apply(block).build()
    }

    public class Builder {
        public var linkName: String? = null
        public var objectIdentifier: String? = null

        @PublishedApi
        internal fun build(): ObjectIdentifierAndLinkNameTuple = ObjectIdentifierAndLinkNameTuple(this)
    }
}
