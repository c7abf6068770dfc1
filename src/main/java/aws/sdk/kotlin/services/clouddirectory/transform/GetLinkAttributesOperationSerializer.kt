/*
 * Builds the HTTP request for a GetLinkAttributes call by filling in the method, the fixed path
 * and one header, then writing the remaining input fields to a JSON body. `serialize` handles the
 * method, path and header, and passes the body to `serializeGetLinkAttributesOperationBody`. That
 * function writes only the non-null fields of the request and returns the bytes. The Content-Type
 * header is added after the body is set, and only when no Content-Type header is already present.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.GetLinkAttributesRequest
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

class GetLinkAttributesOperationSerializer : HttpSerialize<GetLinkAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetLinkAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/amazonclouddirectory/2017-01-11/typedlink/attributes/get"
        }
        builder.headers {
            // `directoryArn` is sent as a header, not in the body. It is sent only when it is
            // non-null and non-empty, so an empty string results in no header at all.
            input.directoryArn?.takeIf { it.isNotEmpty() }?.let {
                append("x-amz-data-partition", it)
            }
        }
        val payload = serializeGetLinkAttributesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // `setMissing` leaves any Content-Type that is already on the builder unchanged and adds
        // the JSON type only when none exists.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeGetLinkAttributesOperationBody(context: ExecutionContext, input: GetLinkAttributesRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are built on each call, and their serial names are the exact JSON keys
    // written to the body.
    val ATTRIBUTENAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttributeNames"))
    val CONSISTENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConsistencyLevel"))
    val TYPEDLINKSPECIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkSpecifier"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAMES_DESCRIPTOR)
        field(CONSISTENCYLEVEL_DESCRIPTOR)
        field(TYPEDLINKSPECIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the JSON entirely. `attributeNames` is written as an array
        // of strings in list order, for example listOf("a","b") becomes
        // "AttributeNames":["a","b"], and an empty list becomes [].
        input.attributeNames?.let { it1 ->
            listField(ATTRIBUTENAMES_DESCRIPTOR) {
                for (el in it1) {
                    serializeString(el)
                }
            }
        }
        // The consistency level is written as the string held in its `value` property.
        input.consistencyLevel?.let { it1 -> field(CONSISTENCYLEVEL_DESCRIPTOR, it1.value) }
        // The nested specifier struct is written by `serializeTypedLinkSpecifierDocument` under
        // the "TypedLinkSpecifier" key.
        input.typedLinkSpecifier?.let { it1 -> field(TYPEDLINKSPECIFIER_DESCRIPTOR, it1, ::serializeTypedLinkSpecifierDocument) }
    }

    return serializer.toByteArray()
}
