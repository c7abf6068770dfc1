/*
 * Holds the parameters of a get-link-attributes request as read-only fields. The companion invoke
 * applies a configuration block to a Builder, and build copies each of its four properties into
 * the request.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class GetLinkAttributesRequest private constructor(builder: Builder) {
    public val attributeNames: List<String>? = builder.attributeNames
    public val consistencyLevel: ConsistencyLevel? = builder.consistencyLevel
    public val directoryArn: String? = builder.directoryArn
    public val typedLinkSpecifier: TypedLinkSpecifier? = builder.typedLinkSpecifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLinkAttributesRequest = Builder().apply(block).build()
    }

    /**
     * Every property starts as null and build checks none of them, so any field left unset stays
     * null in the request.
     */
    public class Builder {
        public var attributeNames: List<String>? = null
        public var consistencyLevel: ConsistencyLevel? = null
        public var directoryArn: String? = null
        public var typedLinkSpecifier: TypedLinkSpecifier? = null

        @PublishedApi
        internal fun build(): GetLinkAttributesRequest = GetLinkAttributesRequest(this)
    }
}
