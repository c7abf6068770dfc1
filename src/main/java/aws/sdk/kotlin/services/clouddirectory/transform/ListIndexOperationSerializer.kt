/*
 * Builds the HTTP POST request for ListIndex from a ListIndexRequest.
 * ListIndexOperationSerializer.serialize sets the fixed path and the optional consistency and
 * partition headers. It then calls serializeListIndexOperationBody to encode the remaining request
 * fields as a JSON object, which becomes the request body.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListIndexRequest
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

class ListIndexOperationSerializer : HttpSerialize<ListIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListIndexRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            this.path = "/amazonclouddirectory/2017-01-11/index/targets"
        }
        builder.headers {
            // Each header is added only when its input value is non-null, and the consistency
            // level is sent as its string value.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            input.directoryArn?.let {
                // An empty directory ARN is left out instead of being sent as an empty header.
                if (it.isNotEmpty()) {
                    append("x-amz-data-partition", it)
                }
            }
        }
        val payload = serializeListIndexOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the builder and adds the JSON type only
        // when none is present.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Writes each non-null request field into a single JSON object, and omits null fields entirely
 * rather than emitting JSON nulls.
 */
internal fun serializeListIndexOperationBody(context: ExecutionContext, input: ListIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IndexReference"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RANGESONINDEXEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RangesOnIndexedValues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXREFERENCE_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RANGESONINDEXEDVALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested index reference is written as a sub-object by
        // serializeObjectReferenceDocument.
        input.indexReference?.let { field(INDEXREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // Each range is wrapped by asSdkSerializable so that serializeObjectAttributeRangeDocument
        // writes it as one array element, preserving input order.
        input.rangesOnIndexedValues?.let {
            listField(RANGESONINDEXEDVALUES_DESCRIPTOR) {
                for (el0 in it) serializeSdkSerializable(el0.asSdkSerializable(::serializeObjectAttributeRangeDocument))
            }
        }
    }
    // The buffered JSON becomes the raw bytes that serialize wraps as the request body.
    return serializer.toByteArray()
}
