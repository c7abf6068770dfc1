/*
 * Holds a facet name and a schema ARN, both nullable, as an immutable value object. Values are set
 * on a mutable Builder, either a fresh one through the companion invoke or one copied from an
 * existing facet in copy. The build step passes the Builder to the private constructor, which
 * reads both fields once. Two facets are equal only when both fields match and both objects have
 * the same runtime class.
 */
package aws.sdk.kotlin.services.clouddirectory.model

/**
 * <p>A facet.</p>
 */
public class SchemaFacet private constructor(builder: Builder) {
    public val facetName: String? = builder.facetName

    /**
     * <p>The ARN of the schema that contains the facet.</p>
     */
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SchemaFacet = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SchemaFacet(")
        append("facetName=$facetName,")
        append("schemaArn=$schemaArn)")
    }

    override fun hashCode(): Int {
        // A null field contributes 0. For example, with facetName null and schemaArn null the
        // result stays 0, and with facetName null alone it equals the schemaArn hash.
        var result = facetName?.hashCode() ?: 0
        result = 31 * result + (schemaArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SchemaFacet

        if (facetName != other.facetName) return false
        if (schemaArn != other.schemaArn) return false

        return true
    }

    /**
     * Any field that the block leaves unset keeps the value copied from this instance rather than
     * resetting to null.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SchemaFacet = Builder(this).apply(block).build()

    public class Builder {
        public var facetName: String? = null

        /**
         * <p>The ARN of the schema that contains the facet.</p>
         */
        public var schemaArn: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SchemaFacet) : this() {
            this.facetName = x.facetName
            this.schemaArn = x.schemaArn
        }

        // Internal but @PublishedApi so that the inline invoke and copy can reach it after
        // inlining.
        @PublishedApi
        internal fun build(): SchemaFacet = SchemaFacet(this)
    }
}
