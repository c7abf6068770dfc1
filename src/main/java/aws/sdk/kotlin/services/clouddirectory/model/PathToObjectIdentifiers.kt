/*
 * Associates a path string with a list of object identifier strings. Both are optional and are
 * taken straight from the Builder at construction.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PathToObjectIdentifiers private constructor(builder: Builder) {
    /**
     * Holds whatever list the builder held when build ran, or null.
     */
    public val objectIdentifiers: List<String>? = builder.objectIdentifiers
    public val path: String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PathToObjectIdentifiers = Builder().apply(block).build()
    }

    public class Builder {
        public var objectIdentifiers: List<String>? = null
        public var path: String? = null

        @PublishedApi
        internal fun build(): PathToObjectIdentifiers = PathToObjectIdentifiers(this)
    }
}
