/*
 * Reads a BatchCreateIndexResponse from a JSON object by walking its fields and filling a builder.
 * ObjectIdentifier is the only key it recognizes, and it skips every other key.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.BatchCreateIndexResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBatchCreateIndexResponseDocument(deserializer: Deserializer): BatchCreateIndexResponse {
        val builder = BatchCreateIndexResponse.Builder()
        
        val OBJECTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectIdentifier"))
        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(OBJECTIDENTIFIER_DESCRIPTOR)
            
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns a matched descriptor's index, or null once the object is
            // exhausted, so the loop ends only on null. Skipping unknown keys lets newer responses
            // with extra fields still parse.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    OBJECTIDENTIFIER_DESCRIPTOR.index -> builder.objectIdentifier = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        
        // If ObjectIdentifier never appeared, the builder keeps whatever its default is for that
        // property.
        return builder.build()
    }
