/*
 * Writes a Rule as a JSON object with a Parameters map of string entries and a Type string taken
 * from the enum's value. Null members are omitted.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.Rule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRuleDocument(serializer: Serializer, input: Rule) {
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.parameters?.let {
            mapField(PARAMETERS_DESCRIPTOR) {
                // Entries are written in the map's iteration order. An empty map writes an empty
                // Parameters object, while a null map omits the member.
                for ((k0, v0) in it) entry(k0, v0)
            }
        }
        // The enum's value string is written, which is the form RuleType.fromValue reads back in
        // the deserializer.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
