/*
 * Builds the HTTP request for the ListPolicyAttachments call: a POST to a fixed path, optional
 * consistency-level and data-partition headers, and a JSON body. The serializer class sets the
 * method, path and headers, then calls serializeListPolicyAttachmentsOperationBody for the body
 * bytes and marks them as JSON.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListPolicyAttachmentsRequest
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

class ListPolicyAttachmentsOperationSerializer() : HttpSerialize<ListPolicyAttachmentsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: ListPolicyAttachmentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/policy/attachment"
        }
        builder.headers {
            // Each header is appended only when its input has a value, so a null consistencyLevel
            // sends no header, and a null or empty directoryArn sends no x-amz-data-partition
            // header.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value)}
            if (!input.directoryArn.isNullOrEmpty()) {
                // The isNullOrEmpty check smart-casts directoryArn to a non-null String for this
                // append.
                append("x-amz-data-partition", input.directoryArn)
            }

        }

        val payload = serializeListPolicyAttachmentsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type already on the request and only fills in JSON when
            // none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListPolicyAttachmentsOperationBody(context: ExecutionContext, input: ListPolicyAttachmentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val POLICYREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PolicyReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(POLICYREFERENCE_DESCRIPTOR)
    }
    // Fields left null on the input are omitted from the JSON object, so a request with only
    // policyReference set sends just that key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // policyReference is written as a nested object by serializeObjectReferenceDocument rather
        // than as a plain value.
        input.policyReference?.let { field(POLICYREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }

    return serializer.toByteArray()
}
