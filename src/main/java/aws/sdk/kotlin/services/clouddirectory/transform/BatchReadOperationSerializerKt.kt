package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchReadRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeBatchReadOperationBody(context: ExecutionContext, input: BatchReadRequest): ByteArray {
    val serializer = JsonSerializer()
    val OPERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Operations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OPERATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the "Operations" key out entirely rather than writing null. An empty
        // list still writes an empty array.
        input.operations?.let {
            listField(OPERATIONS_DESCRIPTOR) {
                for(el0 in it) {
                    // Elements are written in list order, each through
                    // serializeBatchReadOperationDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeBatchReadOperationDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
