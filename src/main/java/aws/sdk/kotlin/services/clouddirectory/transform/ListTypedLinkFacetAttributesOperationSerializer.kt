/*
 * Builds the POST request that lists typed link facet attributes. The request uses a fixed path,
 * carries schemaArn in the x-amz-data-partition header, and sends a JSON body with MaxResults,
 * Name and NextToken. The serializer class fills method, URL and headers, gets the body bytes from
 * serializeListTypedLinkFacetAttributesOperationBody, and then sets the content type.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListTypedLinkFacetAttributesRequest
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

internal class ListTypedLinkFacetAttributesOperationSerializer : HttpSerialize<ListTypedLinkFacetAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListTypedLinkFacetAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/facet/attributes"
        }
        builder.headers {
            // The header is left out when schemaArn is null or empty, so an empty string is never
            // sent as the partition.
            if (!input.schemaArn.isNullOrEmpty()) {
                append("x-amz-data-partition", input.schemaArn)
            }
        }
        val payload = serializeListTypedLinkFacetAttributesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that is already present and only adds application/json
        // when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListTypedLinkFacetAttributesOperationBody(context: ExecutionContext, input: ListTypedLinkFacetAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are built on every call; the JSON key names come from JsonSerialName, not from
    // the Kotlin property names.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null properties are left out entirely rather than written as JSON null; if all three are
    // null, the body is an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
