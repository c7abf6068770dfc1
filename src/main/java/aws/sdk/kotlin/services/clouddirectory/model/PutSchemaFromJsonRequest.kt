/*
 * Pairs a schemaArn with a document string kept as raw text. Nothing in this class parses or
 * checks the document.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PutSchemaFromJsonRequest private constructor(builder: Builder) {
    public val document: String? = builder.document
    public val schemaArn: String? = builder.schemaArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutSchemaFromJsonRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var document: String? = null
        public var schemaArn: String? = null

        @PublishedApi
        internal fun build(): PutSchemaFromJsonRequest = PutSchemaFromJsonRequest(this)
    }
}
