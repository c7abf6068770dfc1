/*
 * Holds the two optional references for one detach-policy entry in a batch. The companion invoke
 * creates a Builder, runs the caller's block on it, then calls build, which hands the builder to
 * the private constructor.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public class BatchDetachPolicy private constructor(builder: Builder) {
    public val objectReference: ObjectReference? = builder.objectReference
    public val policyReference: ObjectReference? = builder.policyReference

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): BatchDetachPolicy = Builder().apply(block).build()
    }

    public class Builder {
        public var objectReference: ObjectReference? = null
        public var policyReference: ObjectReference? = null

        @PublishedApi
        internal fun build(): BatchDetachPolicy = BatchDetachPolicy(this)
    }
}
