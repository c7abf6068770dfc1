/*
 * Two update actions, each with its wire string in value.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class UpdateActionType(public val value: String) {
    CreateOrUpdate("CREATE_OR_UPDATE"),
    Delete("DELETE")
}
