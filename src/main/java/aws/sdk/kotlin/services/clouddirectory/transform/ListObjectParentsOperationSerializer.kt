/*
 * Builds the HTTP request for the ListObjectParents call. The consistency level and directory ARN
 * go into headers, while the paging fields, the flag for all links to each parent and the object
 * reference go into a JSON body. serializeListObjectParentsOperationBody creates the body bytes,
 * and serialize assembles them with the method, path and headers into one builder.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.ListObjectParentsRequest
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

internal class ListObjectParentsOperationSerializer : HttpSerialize<ListObjectParentsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListObjectParentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/object/parent"
        }
        builder.headers {
            // The consistency level goes out as the enum's value string and is left out when it is
            // null.
            input.consistencyLevel?.let { append("x-amz-consistency-level", it.value) }
            // The ARN header is sent only when the ARN is neither null nor empty.
            if (!input.directoryArn.isNullOrEmpty()) append("x-amz-data-partition", input.directoryArn)
        }
        builder.body = ByteArrayContent(serializeListObjectParentsOperationBody(context, input))
        // A Content-Type header that is already set stays; otherwise application/json is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * The body fields are written only when non-null, so an unset field never appears in the JSON.
 */
internal fun serializeListObjectParentsOperationBody(context: ExecutionContext, input: ListObjectParentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val INCLUDEALLLINKSTOEACHPARENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeAllLinksToEachParent"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ObjectReference"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEALLLINKSTOEACHPARENT_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(OBJECTREFERENCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is filtered here, so an explicit false still appears as
        // "IncludeAllLinksToEachParent":false.
        input.includeAllLinksToEachParent?.let { field(INCLUDEALLLINKSTOEACHPARENT_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The reference is nested via serializeObjectReferenceDocument; if every input field is
        // null the body is {}.
        input.objectReference?.let { field(OBJECTREFERENCE_DESCRIPTOR, it, ::serializeObjectReferenceDocument) }
    }
    return serializer.toByteArray()
}
