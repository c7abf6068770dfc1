/*
 * Lists attribute value types; kotlin.String is spelled out because the entry String shadows that
 * type name.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class FacetAttributeType(public val value: kotlin.String) {
    String("STRING"),
    Binary("BINARY"),
    Boolean("BOOLEAN"),
    Number("NUMBER"),
    Datetime("DATETIME"),
    Variant("VARIANT");

    public companion object {
        /**
         * Throws NoSuchElementException when no value matches; matching is case-sensitive.
         */
        public fun fromValue(str: kotlin.String): FacetAttributeType = values().first { it.value == str }
    }
}
