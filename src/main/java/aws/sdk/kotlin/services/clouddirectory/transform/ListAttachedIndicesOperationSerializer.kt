/*
 * Builds the HTTP request for a ListAttachedIndices call: a POST to a fixed path, with optional
 * headers and a JSON body. serialize puts consistencyLevel and directoryArn into headers. It
 * leaves maxResults, nextToken and targetReference to serializeListAttachedIndicesOperationBody,
 * which writes them as JSON fields.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListAttachedIndicesRequest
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

public class ListAttachedIndicesOperationSerializer : HttpSerialize<ListAttachedIndicesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAttachedIndicesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/object/indices"
        }
        builder.headers {
            // The header is sent only when consistencyLevel is set, using its string value.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            // An empty directoryArn is treated like null, and no partition header is added.
            input.directoryArn?.let { if (it.isNotEmpty()) { append("x-amz-data-partition", it) } }
        }
        builder.body = ByteArrayContent(serializeListAttachedIndicesOperationBody(context, input))
        // setMissing does not replace a Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) { builder.headers.setMissing("Content-Type", "application/json") }
        return builder
    }
}

internal fun serializeListAttachedIndicesOperationBody(context: ExecutionContext, input: ListAttachedIndicesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val TARGETREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(TARGETREFERENCE_DESCRIPTOR)
    }
    // Null inputs are left out of the JSON rather than written as null. A request with only
    // targetReference set produces an object holding just TargetReference.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The nested object reference is written by serializeObjectReferenceDocument under the
        // TargetReference name.
        input.targetReference?.let { field(TARGETREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    return serializer.toByteArray()
}
