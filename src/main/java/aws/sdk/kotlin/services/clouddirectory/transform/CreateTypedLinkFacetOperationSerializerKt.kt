package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.CreateTypedLinkFacetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateTypedLinkFacetOperationBody(context: ExecutionContext, input: CreateTypedLinkFacetRequest): ByteArray {
  val serializer = JsonSerializer()
  
  // "Facet" is the member name used on the wire, not the Kotlin property name.
  val FACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Facet"))
  
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FACET_DESCRIPTOR)
  }
  
  serializer.serializeStruct(OBJ_DESCRIPTOR) {
      // A null facet omits the "Facet" member, so the body is still a JSON object, just with no
      // members.
      input.facet?.let { field(FACET_DESCRIPTOR, it, ::serializeTypedLinkFacetDocument) }
  }
  return serializer.toByteArray()
}
