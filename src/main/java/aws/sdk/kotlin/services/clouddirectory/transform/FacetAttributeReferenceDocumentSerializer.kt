/*
 * Writes a FacetAttributeReference as a JSON object with the optional keys TargetAttributeName and
 * TargetFacetName into a serializer supplied by the caller. serializeFacetAttributeDocument calls
 * it to write its AttributeReference field.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.FacetAttributeReference
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFacetAttributeReferenceDocument(serializer: Serializer, input: FacetAttributeReference) {
    val TARGETATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetAttributeName"))
    val TARGETFACETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetFacetName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETATTRIBUTENAME_DESCRIPTOR)
        field(TARGETFACETNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, not a JSON null. With both properties null the
        // object comes out empty, {}.
        input.targetAttributeName?.let { field(TARGETATTRIBUTENAME_DESCRIPTOR, it) }
        input.targetFacetName?.let { field(TARGETFACETNAME_DESCRIPTOR, it) }
    }
}
