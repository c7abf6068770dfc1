/*
 * Sealed type with exactly five data-class cases, so a when over it can be exhaustive without an
 * else branch.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public sealed class TypedAttributeValue {
    public data class StringValue(val value: String) : TypedAttributeValue()
    /**
     * Data-class equals and hashCode compare the ByteArray by reference, so equal bytes in
     * different arrays do not make equal values.
     */
    public data class BinaryValue(val value: ByteArray) : TypedAttributeValue()
    public data class BooleanValue(val value: Boolean) : TypedAttributeValue()
    /**
     * Holds the number as a String, not a numeric type.
     */
    public data class NumberValue(val value: String) : TypedAttributeValue()
    public data class DatetimeValue(val value: java.time.Instant) : TypedAttributeValue()
}
