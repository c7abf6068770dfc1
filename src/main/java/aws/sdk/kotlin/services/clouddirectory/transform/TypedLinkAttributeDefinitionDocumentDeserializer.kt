/*
 * Builds a TypedLinkAttributeDefinition from one JSON object by filling a builder as members
 * arrive, in any order, and calling build once the object ends. Nested values are handed to other
 * readers on the same deserializer: DefaultValue goes to deserializeTypedAttributeValueDocument
 * and each Rules entry goes to deserializeRuleDocument. Enum members arrive as strings and pass
 * through fromValue. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.FacetAttributeType
import aws.sdk.kotlin.services.clouddirectory.model.RequiredAttributeBehavior
import aws.sdk.kotlin.services.clouddirectory.model.Rule
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkAttributeDefinition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTypedLinkAttributeDefinitionDocument(deserializer: Deserializer): TypedLinkAttributeDefinition {
    val builder = TypedLinkAttributeDefinition.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the nested object has no recognized variant member, that reader returns null
                // and defaultValue stays null.
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeTypedAttributeValueDocument(deserializer)
                ISIMMUTABLE_DESCRIPTOR.index -> builder.isImmutable = deserializeBoolean()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REQUIREDBEHAVIOR_DESCRIPTOR.index -> builder.requiredBehavior = RequiredAttributeBehavior.fromValue(deserializeString())
                // Rules is a JSON object keyed by rule name. Each key is read before its value,
                // and a later duplicate key replaces the earlier entry in map0.
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeMap(RULES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, Rule>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value is consumed by deserializeNull and no entry is stored, so
                        // {"r":null} gives an empty map rather than a null-valued entry.
                        if (nextHasValue()) map0[k0] = deserializeRuleDocument(deserializer) else deserializeNull()
                    }
                    map0
                }
                TYPE_DESCRIPTOR.index -> builder.type = FacetAttributeType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A member that never appeared leaves its builder property unassigned, because only matched
    // indexes assign to the builder.
    return builder.build()
}
