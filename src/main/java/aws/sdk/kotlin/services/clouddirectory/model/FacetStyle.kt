/*
 * Maps Static and Dynamic to the wire strings STATIC and DYNAMIC, with no reverse lookup.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class FacetStyle(public val value: String) {
    Static("STATIC"),
    Dynamic("DYNAMIC")
}
