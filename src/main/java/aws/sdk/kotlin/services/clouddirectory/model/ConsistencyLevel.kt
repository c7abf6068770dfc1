/*
 * Maps each consistency level to its uppercase wire value, such as Eventual to EVENTUAL.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class ConsistencyLevel(public val value: String) {
    Serializable("SERIALIZABLE"),
    Eventual("EVENTUAL")
}
