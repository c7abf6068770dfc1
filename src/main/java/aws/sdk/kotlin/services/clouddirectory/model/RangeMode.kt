/*
 * Lists five modes for a range endpoint, each with its upper-case string kept in value.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class RangeMode(public val value: String) {
    First("FIRST"),
    Last("LAST"),
    LastBeforeMissingValues("LAST_BEFORE_MISSING_VALUES"),
    Inclusive("INCLUSIVE"),
    Exclusive("EXCLUSIVE")
}
