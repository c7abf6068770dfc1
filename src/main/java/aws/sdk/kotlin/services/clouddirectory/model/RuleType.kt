/*
 * Four rule kinds, each with its wire string in value.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class RuleType(public val value: String) {
    BinaryLength("BINARY_LENGTH"),
    NumberComparison("NUMBER_COMPARISON"),
    StringFromSet("STRING_FROM_SET"),
    StringLength("STRING_LENGTH");

    public companion object {
        /**
         * Returns the constant whose value equals str exactly, e.g. "STRING_LENGTH" gives
         * StringLength; no match throws NoSuchElementException.
         */
        public fun fromValue(str: String): RuleType = values().first { it.value == str }
    }
}
