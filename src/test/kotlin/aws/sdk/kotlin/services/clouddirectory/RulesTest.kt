/*
 * Covers rules shared across calls: how error replies become exception types, and that every
 * operation maps the error code header to a modeled exception. It also checks which empty or unset
 * request fields are left out, and how tolerant reply parsing is. Most cases go through exchange.
 * The per-operation mapping test instead drives the shared server and client directly, because it
 * makes many calls and checks only the exception.
 */
package aws.sdk.kotlin.services.clouddirectory

import aws.sdk.kotlin.services.clouddirectory.StandIn.exchange
import aws.sdk.kotlin.services.clouddirectory.model.*
import aws.sdk.kotlin.services.clouddirectory.model.TypedAttributeValue.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import com.github.tomakehurst.wiremock.client.WireMock.*
import kotlinx.coroutines.runBlocking
import java.time.Instant
import kotlin.reflect.KClass
import kotlin.test.*
class RulesTest {
    @Test
    fun errorReplies() {
        // Builds headers for an error reply: X-Amzn-ErrorType carries the code and
        // x-amzn-RequestId the request id, and the assertions read both back from
        // sdkErrorMetadata.
        val e400 = { code: String, rid: String -> mapOf("X-Amzn-ErrorType" to code, "x-amzn-RequestId" to rid) }
        exchange("PUT", "directory", """{"Message":"m1"}""", status = 400, replyHeaders = e400("ResourceNotFoundException", "r1")) {
            // assertFailsWith catches the exception inside the block, so exchange still checks the
            // request afterwards. With sent left null, deleteDirectory must send no body.
            val e = assertFailsWith<ResourceNotFoundException> { deleteDirectory(DeleteDirectoryRequest {}) }
            assertEquals("m1", e.message)
            assertEquals("ResourceNotFoundException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("r1", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
        }
        // An unknown error code falls back to the base CloudDirectoryException, and the exact
        // class check below rules out any subclass.
        exchange("PUT", "directory", """{"Message":"m3"}""", status = 400, replyHeaders = e400("NoSuchThingException", "r3")) {
            val e = assertFailsWith<CloudDirectoryException> { deleteDirectory(DeleteDirectoryRequest {}) }
            assertEquals(CloudDirectoryException::class, e::class)
            assertEquals("m3", e.message)
        }
        // An HTML body with status 500 cannot be read as JSON. The test expects the base exception
        // with a cause attached.
        exchange("PUT", "directory", "<html>oops</html>", status = 500) {
            val e = assertFailsWith<CloudDirectoryException> { deleteDirectory(DeleteDirectoryRequest {}) }
            assertEquals(CloudDirectoryException::class, e::class)
            assertNotNull(e.cause)
        }
        // BatchWriteException carries the failing operation's Index and Type from the reply body.
        // The empty request still sends {} as its body.
        exchange("PUT", "batchwrite", """{"Index":2,"Type":"NotNodeException","Message":"m4"}""", "{}", status = 400, replyHeaders = e400("BatchWriteException", "r4")) {
            val e = assertFailsWith<BatchWriteException> { batchWrite(BatchWriteRequest {}) }
            assertEquals(2, e.index)
            assertEquals(BatchWriteExceptionType.NotNodeException, e.type)
            assertEquals("m4", e.message)
        }
        // With no X-Amzn-ErrorType header, the code comes from the body's __type. The assertion
        // expects the part before # and the part after : to be dropped, leaving
        // DirectoryDeletedException.
        exchange("PUT", "directory", """{"__type":"ns#DirectoryDeletedException:detail","Message":"m2"}""", status = 400, replyHeaders = mapOf("x-amzn-RequestId" to "r2")) {
            val e = assertFailsWith<DirectoryDeletedException> { deleteDirectory(DeleteDirectoryRequest {}) }
            assertEquals("DirectoryDeletedException", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
            assertEquals("r2", e.sdkErrorMetadata.attributes[ServiceErrorMetadata.RequestId])
            assertEquals("m2", e.message)
        }
    }
    @Test
    fun errorMappingOfEveryOperation() {
        // Each row pairs an operation, called with an empty request, with one exception type. The
        // loop replies 400 with that type's simple name as the error code.
        listOf<Pair<KClass<*>, suspend CloudDirectoryClient.() -> Any>>(
            SchemaAlreadyExistsException::class to { applySchema(ApplySchemaRequest {}) },
            IndexedAttributeMissingException::class to { attachToIndex(AttachToIndexRequest {}) },
            InvalidAttachmentException::class to { attachTypedLink(AttachTypedLinkRequest {}) },
            DirectoryNotEnabledException::class to { batchRead(BatchReadRequest {}) },
            DirectoryNotEnabledException::class to { batchWrite(BatchWriteRequest {}) },
            DirectoryAlreadyExistsException::class to { createDirectory(CreateDirectoryRequest {}) },
            FacetAlreadyExistsException::class to { createFacet(CreateFacetRequest {}) },
            FacetAlreadyExistsException::class to { createTypedLinkFacet(CreateTypedLinkFacetRequest {}) },
            DirectoryNotDisabledException::class to { deleteDirectory(DeleteDirectoryRequest {}) },
            StillContainsLinksException::class to { deleteSchema(DeleteSchemaRequest {}) },
            FacetNotFoundException::class to { deleteTypedLinkFacet(DeleteTypedLinkFacetRequest {}) },
            NotNodeException::class to { detachObject(DetachObjectRequest {}) },
            NotPolicyException::class to { detachPolicy(DetachPolicyRequest {}) },
            FacetValidationException::class to { detachTypedLink(DetachTypedLinkRequest {}) },
            FacetValidationException::class to { getLinkAttributes(GetLinkAttributesRequest {}) },
            FacetValidationException::class to { getObjectAttributes(GetObjectAttributesRequest {}) },
            ResourceNotFoundException::class to { getSchemaAsJson(GetSchemaAsJsonRequest {}) },
            FacetNotFoundException::class to { getTypedLinkFacetInformation(GetTypedLinkFacetInformationRequest {}) },
            InvalidNextTokenException::class to { listAppliedSchemaArns(ListAppliedSchemaArnsRequest {}) },
            DirectoryNotEnabledException::class to { listAttachedIndices(ListAttachedIndicesRequest {}) },
            FacetValidationException::class to { listIncomingTypedLinks(ListIncomingTypedLinksRequest {}) },
            NotIndexException::class to { listIndex(ListIndexRequest {}) },
            NotNodeException::class to { listObjectChildren(ListObjectChildrenRequest {}) },
            InvalidNextTokenException::class to { listObjectParentPaths(ListObjectParentPathsRequest {}) },
            CannotListParentOfRootException::class to { listObjectParents(ListObjectParentsRequest {}) },
            InvalidNextTokenException::class to { listObjectPolicies(ListObjectPoliciesRequest {}) },
            FacetValidationException::class to { listOutgoingTypedLinks(ListOutgoingTypedLinksRequest {}) },
            NotPolicyException::class to { listPolicyAttachments(ListPolicyAttachmentsRequest {}) },
            InvalidNextTokenException::class to { listPublishedSchemaArns(ListPublishedSchemaArnsRequest {}) },
            FacetNotFoundException::class to { listTypedLinkFacetAttributes(ListTypedLinkFacetAttributesRequest {}) },
            InvalidNextTokenException::class to { listTypedLinkFacetNames(ListTypedLinkFacetNamesRequest {}) },
            InvalidNextTokenException::class to { lookupPolicy(LookupPolicyRequest {}) },
            SchemaAlreadyPublishedException::class to { publishSchema(PublishSchemaRequest {}) },
            InvalidSchemaDocException::class to { putSchemaFromJson(PutSchemaFromJsonRequest {}) },
            FacetValidationException::class to { removeFacetFromObject(RemoveFacetFromObjectRequest {}) },
            InvalidTaggingRequestException::class to { tagResource(TagResourceRequest {}) },
            InvalidTaggingRequestException::class to { untagResource(UntagResourceRequest {}) },
            InvalidFacetUpdateException::class to { updateFacet(UpdateFacetRequest {}) },
            IncompatibleSchemaException::class to { upgradeAppliedSchema(UpgradeAppliedSchemaRequest {}) },
            IncompatibleSchemaException::class to { upgradePublishedSchema(UpgradePublishedSchemaRequest {}) },
        ).forEachIndexed { i, (expected, call) ->
            StandIn.server.resetAll()
            // Resetting and stubbing again for every row keeps earlier stubs and logged requests
            // out of the next call. The body is an empty object, so only the header names the
            // error.
            StandIn.server.stubFor(any(anyUrl()).willReturn(aResponse().withStatus(400).withHeader("X-Amzn-ErrorType", expected.simpleName).withBody("{}")))
            // The lambdas are suspend functions, so they run under runBlocking. assertFails
            // accepts any throwable so the next line can check the exact class, with the row index
            // in the message.
            val e = assertFails { runBlocking { StandIn.client.call() } }
            assertEquals(expected, e::class, "row $i")
            // The cast fails the test with ClassCastException if a mapped exception does not
            // extend CloudDirectoryException.
            assertEquals(expected.simpleName, (e as CloudDirectoryException).sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode], "row $i")
        }
    }
    @Test
    fun requestSide() {
        // Both an empty and an unset directoryArn must leave the x-amz-data-partition header out
        // entirely.
        exchange("PUT", "directory", headers = mapOf("x-amz-data-partition" to null)) { deleteDirectory(DeleteDirectoryRequest { directoryArn = "" }) }
        exchange("PUT", "directory", headers = mapOf("x-amz-data-partition" to null)) { deleteDirectory(DeleteDirectoryRequest {}) }
        // An empty list and an empty nested object are still sent, as [] and {}, while the unset
        // consistency level adds no header.
        exchange("POST", "object/attributes/get", sent = """{"AttributeNames":[],"ObjectReference":{}}""", headers = mapOf("x-amz-data-partition" to "d1", "x-amz-consistency-level" to null)) {
            getObjectAttributes(GetObjectAttributesRequest { directoryArn = "d1"; attributeNames = emptyList(); objectReference = ObjectReference {} })
        }
    }
    @Test
    fun responseSide() {
        // The reply adds the unknown fields X, Y and Z, a null ParentLinks entry and a null map
        // value. The asserts expect the unknown fields to be skipped, the null entries dropped and
        // the o2 key removed, with the rest kept in order.
        exchange("POST", "object/parent", """{"X":{"a":[1,{"b":null}]},"ParentLinks":[{"Y":[2],"ObjectIdentifier":"o1","LinkName":"l1"},null,{"ObjectIdentifier":"o2","LinkName":"l2"}],"Z":3,
"Parents":{"o1":"p1","o2":null,"o3":"p3"},"NextToken":"t1"}""", "{}") {
            val r = listObjectParents(ListObjectParentsRequest {})
            assertEquals(listOf("o1/l1", "o2/l2"), r.parentLinks!!.map { "${it.objectIdentifier}/${it.linkName}" })
            assertEquals(mapOf("o1" to "p1", "o3" to "p3"), r.parents)
            assertEquals("t1", r.nextToken)
        }
        // A completely empty reply body, not even {}, must parse to a response whose fields are
        // all null.
        exchange("POST", "object/parent", "", "{}") {
            val r = listObjectParents(ListObjectParentsRequest {})
            assertNull(r.parentLinks)
            assertNull(r.parents)
            assertNull(r.nextToken)
        }
    }
    @Test
    fun typedAttributeValueKinds() {
        // One value of each TypedAttributeValue kind. On the wire the datetime appears as epoch
        // seconds and the binary value as Base64 text, both in the request and in the reply.
        val values = listOf(StringValue("s"), NumberValue("1.5"), BooleanValue(true), BinaryValue(byteArrayOf(1, 2)), DatetimeValue(Instant.ofEpochSecond(1700000000)))
        exchange("POST", "typedlink/attributes/get", """{"Attributes":[{"Key":{"Name":"a"},"Value":{"StringValue":"s"}},{"Key":{"Name":"b"},"Value":{"NumberValue":"1.5"}},
{"Key":{"Name":"c"},"Value":{"BooleanValue":true}},{"Key":{"Name":"d"},"Value":{"BinaryValue":"AQI="}},{"Key":{"Name":"e"},"Value":{"DatetimeValue":1700000000}}]}""",
            """{"TypedLinkSpecifier":{"IdentityAttributeValues":[{"AttributeName":"a","Value":{"StringValue":"s"}},{"AttributeName":"b","Value":{"NumberValue":"1.5"}},
{"AttributeName":"c","Value":{"BooleanValue":true}},{"AttributeName":"d","Value":{"BinaryValue":"AQI="}},{"AttributeName":"e","Value":{"DatetimeValue":1700000000}}]}}""") {
            val r = getLinkAttributes(GetLinkAttributesRequest { typedLinkSpecifier = TypedLinkSpecifier {
                // Names each value by its position in the string abcde, so names a to e line up
                // with the reply keys.
                identityAttributeValues = values.mapIndexed { i, v -> AttributeNameAndValue { attributeName = "abcde"[i].toString(); value = v } } } }).attributes!!
            assertEquals(listOf("a", "b", "c", "d", "e"), r.map { it.key!!.name })
            // Kotlin arrays compare by identity, so the BinaryValue entry is removed from both
            // lists before this comparison. Its bytes are then checked with assertContentEquals.
            assertEquals(values - values[3], r.map { it.value } - r[3].value)
            assertContentEquals(byteArrayOf(1, 2), (r[3].value as BinaryValue).value)
        }
    }
}
