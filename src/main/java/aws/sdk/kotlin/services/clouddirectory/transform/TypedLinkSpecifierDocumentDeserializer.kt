/*
 * Reads a TypedLinkSpecifier from a JSON object by filling a builder from four members: a list of
 * attribute name and value pairs, two object references and the facet name pair. Each nested
 * object is handed to its own reader on the same deserializer. That reader must consume exactly
 * its value so the field loop resumes at the next member. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.clouddirectory.transform

import aws.sdk.kotlin.services.clouddirectory.model.AttributeNameAndValue
import aws.sdk.kotlin.services.clouddirectory.model.TypedLinkSpecifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTypedLinkSpecifierDocument(deserializer: Deserializer): TypedLinkSpecifier {
    val builder = TypedLinkSpecifier.Builder()
    val IDENTITYATTRIBUTEVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IdentityAttributeValues"))
    val SOURCEOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceObjectReference"))
    val TARGETOBJECTREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetObjectReference"))
    val TYPEDLINKFACET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TypedLinkFacet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYATTRIBUTEVALUES_DESCRIPTOR)
        field(SOURCEOBJECTREFERENCE_DESCRIPTOR)
        field(TARGETOBJECTREFERENCE_DESCRIPTOR)
        field(TYPEDLINKFACET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader is opened on the outer deserializer with this field's
                // descriptor, and it returns col0, which becomes the property value.
                IDENTITYATTRIBUTEVALUES_DESCRIPTOR.index -> builder.identityAttributeValues = deserializer.deserializeList(IDENTITYATTRIBUTEVALUES_DESCRIPTOR) {
                    val col0 = mutableListOf<AttributeNameAndValue>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so [x, null, y] yields a
                        // two-element list. Element order is kept.
                        if (nextHasValue()) col0.add(deserializeAttributeNameAndValueDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                // Source and target share one reader, and only the descriptor index decides which
                // property receives the result.
                SOURCEOBJECTREFERENCE_DESCRIPTOR.index -> builder.sourceObjectReference = deserializeObjectReferenceDocument(deserializer)
                TARGETOBJECTREFERENCE_DESCRIPTOR.index -> builder.targetObjectReference = deserializeObjectReferenceDocument(deserializer)
                TYPEDLINKFACET_DESCRIPTOR.index -> builder.typedLinkFacet = deserializeTypedLinkSchemaAndFacetNameDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
