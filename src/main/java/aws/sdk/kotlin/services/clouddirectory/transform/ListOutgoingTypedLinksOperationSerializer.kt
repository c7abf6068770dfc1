/*
 * Builds the HTTP request for ListOutgoingTypedLinks: a POST to a fixed path, with the directory
 * ARN sent as a header and the other request fields as a JSON body. serialize sets the method,
 * path and header, then calls serializeListOutgoingTypedLinksOperationBody for the body bytes.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListOutgoingTypedLinksRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ListOutgoingTypedLinksOperationSerializer : HttpSerialize<ListOutgoingTypedLinksRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListOutgoingTypedLinksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/outgoing"
        }
        builder.headers {
            // The header is added only when directoryArn is non-null and non-empty. The ARN is not
            // among the fields written to the JSON body.
            if (input.directoryArn?.isNotEmpty() == true) append("x-amz-data-partition", input.directoryArn)
        }
        val payload = serializeListOutgoingTypedLinksOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already on the builder unchanged and adds
        // application/json only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListOutgoingTypedLinksOperationBody(context: ExecutionContext, input: ListOutgoingTypedLinksRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor fixes the JSON key under which its field is written.
    val CONSISTENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConsistencyLevel"))
    val FILTERATTRIBUTERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FilterAttributeRanges"))
    val FILTERTYPEDLINK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FilterTypedLink"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSISTENCYLEVEL_DESCRIPTOR)
        field(FILTERATTRIBUTERANGES_DESCRIPTOR)
        field(FILTERTYPEDLINK_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
    }
    // Null request fields are left out of the object entirely rather than written as JSON null.
    // For example, a request with only maxResults = 10 gives {"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string.
        input.consistencyLevel?.let { field(CONSISTENCYLEVEL_DESCRIPTOR, it.value) }
        input.filterAttributeRanges?.let {
            listField(FILTERATTRIBUTERANGES_DESCRIPTOR) {
                // Each range is written through serializeTypedLinkAttributeRangeDocument. A
                // non-null empty list still produces an empty FilterAttributeRanges array.
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeTypedLinkAttributeRangeDocument))
            }
        }
        // The nested struct is written by serializeTypedLinkSchemaAndFacetNameDocument, and
        // objectReference below is written the same way through serializeObjectReferenceDocument.
        input.filterTypedLink?.let { field(FILTERTYPEDLINK_DESCRIPTOR, it, ::serializeTypedLinkSchemaAndFacetNameDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    return serializer.toByteArray()
}
