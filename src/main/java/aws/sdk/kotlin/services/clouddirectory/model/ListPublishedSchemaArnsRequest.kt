/*
 * Immutable value object for three optional request fields, constructed only through
 * Builder.build, which the companion invoke and copy both reach after applying a configuration
 * block. toString, hashCode and equals all handle the fields in the order maxResults, nextToken,
 * schemaArn.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class ListPublishedSchemaArnsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults

    public val nextToken: kotlin.String? = builder.nextToken

    public val schemaArn: kotlin.String? = builder.schemaArn

    override fun toString(): kotlin.String = buildString {
        append("ListPublishedSchemaArnsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("schemaArn=$schemaArn)")
    }

    /**
     * maxResults seeds the hash directly, so null and 0 both start at 0, though equals still tells
     * them apart; with maxResults = 5 and the others null, the result is 5 * 31 * 31 = 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (schemaArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListPublishedSchemaArnsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (schemaArn != other.schemaArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListPublishedSchemaArnsRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListPublishedSchemaArnsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var maxResults: kotlin.Int? = null

        public var nextToken: kotlin.String? = null

        public var schemaArn: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.clouddirectory.model.ListPublishedSchemaArnsRequest) : this() {
            maxResults = x.maxResults
            nextToken = x.nextToken
            schemaArn = x.schemaArn
        }

        @PublishedApi
        internal fun build(): ListPublishedSchemaArnsRequest = ListPublishedSchemaArnsRequest(this)
    }
}
