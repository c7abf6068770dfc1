/*
 * Enumerates four object kinds, each with its upper-case string in value.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class ObjectType(public val value: String) {
    Node("NODE"),
    LeafNode("LEAF_NODE"),
    Policy("POLICY"),
    Index("INDEX")
}
