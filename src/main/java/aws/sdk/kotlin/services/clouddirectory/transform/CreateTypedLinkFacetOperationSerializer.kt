/*
 * Turns a CreateTypedLinkFacetRequest into a PUT request for the Cloud Directory typed-link facet
 * path. The serializer class sets the method, the fixed path and the schemaArn header, then passes
 * the request to the body function. The body function writes a JSON object whose only member is
 * the facet, using serializeTypedLinkFacetDocument.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.CreateTypedLinkFacetRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes HTTP requests for the CreateTypedLinkFacet operation.
 *
 *
 * The input will be transformed into an HTTP request with the following properties:
 *
 * HTTP Method: PUT
 *
 * URI: /amazonclouddirectory/2017-01-11/typedlink/facet/create
 *
 * Static headers:
 *
 *  * Content-Type: application/json
 *
 *
 *
 * Headers bound from request members:
 *
 *  * x-amz-data-partition
 *
 */
class CreateTypedLinkFacetOperationSerializer : HttpSerialize<CreateTypedLinkFacetRequest> {
  override suspend fun serialize(context: ExecutionContext, input: CreateTypedLinkFacetRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
      method = HttpMethod.PUT
      
      url {
          path = "/amazonclouddirectory/2017-01-11/typedlink/facet/create"
      }
  
      headers {
          // A null or empty schemaArn adds no x-amz-data-partition header, so the request carries
          // no partition value.
          if (input.schemaArn?.isNotEmpty() == true) {
              append("x-amz-data-partition", input.schemaArn)
          }
      }
      
      // The body is always built from the request, even when it has no facet.
      val payload = serializeCreateTypedLinkFacetOperationBody(context, input)
      body = ByteArrayContent(payload)
      if (body !is HttpBody.Empty) {
        // setMissing keeps any Content-Type already on the builder instead of overwriting it.
        headers.setMissing("Content-Type", "application/json")
      }
  }
}

internal fun serializeCreateTypedLinkFacetOperationBody(context: ExecutionContext, input: CreateTypedLinkFacetRequest): ByteArray {
  val serializer = JsonSerializer()
  
  // The descriptors are rebuilt on each call, and "Facet" is the JSON key the facet is written
  // under.
  val FACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Facet"))
  
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(FACET_DESCRIPTOR)
  }
  
  serializer.serializeStruct(OBJ_DESCRIPTOR) {
      // A null facet writes no field, so the payload is an empty JSON object such as {}.
      input.facet?.let { field(FACET_DESCRIPTOR, it, ::serializeTypedLinkFacetDocument) }
  }
  return serializer.toByteArray()
}
