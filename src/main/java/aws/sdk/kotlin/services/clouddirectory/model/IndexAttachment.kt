/*
 * Pairs an object identifier with the attribute values it is indexed under; both index listing
 * responses hold lists of this type. Both values come from a Builder applied in the companion
 * invoke, and either may be null.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class IndexAttachment private constructor(builder: Builder) {
    public val indexedAttributes: List<AttributeKeyAndValue>? = builder.indexedAttributes
    public val objectIdentifier: String? = builder.objectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IndexAttachment = Builder().apply(block).build()
    }

    public class Builder {
        public var indexedAttributes: List<AttributeKeyAndValue>? = null
        public var objectIdentifier: String? = null

        @PublishedApi
        internal fun build(): IndexAttachment = IndexAttachment(this)
    }
}
