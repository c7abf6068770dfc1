/*
 * Builds the HTTP request that asks for a typed link facet's information: a POST to a fixed path,
 * with the schema ARN in a header and the facet name in a JSON body. The serializer class sets the
 * method, path and header first. It then calls the body function, which writes a JSON object with
 * at most a Name field and returns the bytes.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetTypedLinkFacetInformationRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetTypedLinkFacetInformationOperationSerializer : HttpSerialize<GetTypedLinkFacetInformationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetTypedLinkFacetInformationRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/amazonclouddirectory/2017-01-11/typedlink/facet/get"
            }
            headers {
                // A null or empty schemaArn leaves out the partition header entirely, so no blank
                // value is sent.
                if (!input.schemaArn.isNullOrEmpty()) append("x-amz-data-partition", input.schemaArn)
            }
            val payload = serializeGetTypedLinkFacetInformationOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type that is already on the request and only fills
                // in JSON when none is present.
                headers.setMissing("Content-Type", "application/json")
            }
        }
    }
}

internal fun serializeGetTypedLinkFacetInformationOperationBody(context: ExecutionContext, input: GetTypedLinkFacetInformationRequest): ByteArray {
    val serializer = JsonSerializer()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is skipped, so the body is then a JSON object with no fields.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
