/*
 * Wraps a single nullable selector string, built through invoke. Several requests here, and
 * TypedLinkSpecifier, refer to objects through it.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ObjectReference private constructor(builder: Builder) {
    public val selector: String? = builder.selector

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ObjectReference = Builder().apply(block).build()
    }

    public class Builder {
        public var selector: String? = null

        @PublishedApi
        internal fun build(): ObjectReference = ObjectReference(this)
    }
}
