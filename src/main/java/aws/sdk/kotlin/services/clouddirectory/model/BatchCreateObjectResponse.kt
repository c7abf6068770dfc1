/*
 * Holds objectIdentifier, which main in Example.kt prints for each batch response's createObject.
 * The property is set once from the builder and is null when never assigned.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchCreateObjectResponse private constructor(builder: Builder) {
    public val objectIdentifier: String? = builder.objectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchCreateObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var objectIdentifier: String? = null

        @PublishedApi
        internal fun build(): BatchCreateObjectResponse = BatchCreateObjectResponse(this)
    }
}
