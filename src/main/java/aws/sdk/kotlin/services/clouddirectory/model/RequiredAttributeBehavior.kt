/*
 * Two constants for attribute requirement, with their wire strings in value.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class RequiredAttributeBehavior(public val value: String) {
    RequiredAlways("REQUIRED_ALWAYS"),
    NotRequired("NOT_REQUIRED");

    public companion object {
        /**
         * Scans values() for an exact, case-sensitive match. "NOT_REQUIRED" gives NotRequired,
         * while an unmatched string makes first throw NoSuchElementException.
         */
        public fun fromValue(str: String): RequiredAttributeBehavior = values().first { it.value == str }
    }
}
