/*
 * Builds the HTTP request that deletes a typed link facet. It is a PUT to a fixed path, with the
 * schema ARN as the x-amz-data-partition header when non-empty and a JSON body holding the facet
 * name. serialize sets the method, path and header, then calls
 * serializeDeleteTypedLinkFacetOperationBody for the body bytes. It wraps those bytes as the body
 * and marks the content as JSON.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.DeleteTypedLinkFacetRequest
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

internal class DeleteTypedLinkFacetOperationSerializer : HttpSerialize<DeleteTypedLinkFacetRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTypedLinkFacetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/facet/delete"
        }
        builder.headers {
            // As for schema deletion, a null or zero-length ARN adds no header.
            if (input.schemaArn != null && input.schemaArn.length > 0) {
                append("x-amz-data-partition", input.schemaArn)
            }
        }

        val payload = serializeDeleteTypedLinkFacetOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing writes Content-Type only when no value is present yet, so a type already
            // on the builder is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeDeleteTypedLinkFacetOperationBody(context: ExecutionContext, input: DeleteTypedLinkFacetRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map the name property to the JSON key "Name"
    // as a string.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written only when non-null. For example, name "Foo" gives {"Name":"Foo"}, while
        // a null name leaves the object with no fields.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
