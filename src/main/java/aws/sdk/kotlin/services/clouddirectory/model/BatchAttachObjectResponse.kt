/*
 * Result of a batch attach holding attachedObjectIdentifier. main in Example.kt prints this value
 * from each batch response's attachObject, and it is null when never set.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchAttachObjectResponse private constructor(builder: Builder) {
    public val attachedObjectIdentifier: String? = builder.attachedObjectIdentifier

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchAttachObjectResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attachedObjectIdentifier: String? = null

        @PublishedApi
        internal fun build(): BatchAttachObjectResponse = BatchAttachObjectResponse(this)
    }
}
