/*
 * Writes a TypedLinkAttributeDefinition as a JSON object, with one field call for each non-null
 * property. DefaultValue is delegated to serializeTypedAttributeValueDocument and each Rules value
 * to serializeRuleDocument. The two enums are written as their wire strings.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkAttributeDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTypedLinkAttributeDefinitionDocument(serializer: Serializer, input: TypedLinkAttributeDefinition) {
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DefaultValue"))
    val ISIMMUTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IsImmutable"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REQUIREDBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequiredBehavior"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Rules"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVALUE_DESCRIPTOR)
        field(ISIMMUTABLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REQUIREDBEHAVIOR_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.defaultValue?.let { field(DEFAULTVALUE_DESCRIPTOR, it, ::serializeTypedAttributeValueDocument) }
        // Only null is checked, so false is still written, and the key is dropped only when the
        // value is missing.
        input.isImmutable?.let { field(ISIMMUTABLE_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.requiredBehavior?.let { field(REQUIREDBEHAVIOR_DESCRIPTOR, it.value) }
        // A non-null but empty map still opens the Rules field with no entries, while a null map
        // leaves the key out.
        input.rules?.let {
            mapField(RULES_DESCRIPTOR) {
                // asSdkSerializable pairs each Rule with its serializer, so each entry value is
                // written as a nested object, such as "r":{"Type":"STRING_LENGTH",...}.
                for ((k0, v0) in it) entry(k0, v0.asSdkSerializable(::serializeRuleDocument))
            }
        }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
