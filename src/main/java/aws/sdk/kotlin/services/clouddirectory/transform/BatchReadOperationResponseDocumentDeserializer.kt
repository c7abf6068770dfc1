/*
 * Reads one batch read result into a BatchReadOperationResponse. The object may carry a successful
 * response, an exception response, or both keys, and each is read by its own document deserializer
 * from the same deserializer. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchReadOperationResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchReadOperationResponseDocument(deserializer: Deserializer): BatchReadOperationResponse {
    val builder = BatchReadOperationResponse.Builder()
    val SUCCESSFULRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SuccessfulResponse"))
    val EXCEPTIONRESPONSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExceptionResponse"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUCCESSFULRESPONSE_DESCRIPTOR)
        field(EXCEPTIONRESPONSE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder.
                SUCCESSFULRESPONSE_DESCRIPTOR.index -> builder.successfulResponse = deserializeBatchReadSuccessfulResponseDocument(deserializer)
                EXCEPTIONRESPONSE_DESCRIPTOR.index -> builder.exceptionResponse = deserializeBatchReadExceptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing key leaves its builder field unset. For example, an object with only
    // ExceptionResponse yields a response whose successful field is empty.
    return builder.build()
}
