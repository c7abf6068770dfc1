/*
 * Returns a single optional arn string, assigned from the Builder when the private constructor
 * runs.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class PutSchemaFromJsonResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutSchemaFromJsonResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: String? = null

        @PublishedApi
        internal fun build(): PutSchemaFromJsonResponse = PutSchemaFromJsonResponse(this)
    }
}
