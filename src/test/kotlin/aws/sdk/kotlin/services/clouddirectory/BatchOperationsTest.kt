/*
 * Checks that batchRead and batchWrite turn nested per-operation builders into the expected JSON
 * and map the reply lists back. Each test runs its call inside exchange, which stubs one reply,
 * runs the block and then matches the single captured request's method, path, headers and JSON
 * body. Reply entries are read by index, r[0] to r[2], in the same order as the operations sent.
 */
package aws.sdk.kotlin.services.clouddirectory

import aws.sdk.kotlin.services.clouddirectory.StandIn.exchange
import aws.sdk.kotlin.services.clouddirectory.model.*
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
class BatchOperationsTest {
    @Test
    fun batchRead() {
        // The reply puts an ExceptionResponse between two successes, so entry 1 checks that a
        // failed entry leaves successfulResponse null while its neighbours still parse. The
        // expected body has no DirectoryArn or consistency field, because those go only in the
        // headers.
        exchange("POST", "batchread", """{"Responses":[{"SuccessfulResponse":{"GetObjectInformation":{"SchemaFacets":[{"SchemaArn":"s1","FacetName":"f1"},{"SchemaArn":"s2","FacetName":"f2"}],"ObjectIdentifier":"o1"}}},
{"ExceptionResponse":{"Type":"NotNodeException","Message":"m1"}},{"SuccessfulResponse":{"ListObjectAttributes":{"Attributes":[{"Key":{"SchemaArn":"s1","FacetName":"f1","Name":"n1"},"Value":{"StringValue":"v1"}},{"Key":{"Name":"n2"},"Value":{"NumberValue":"2"}}],"NextToken":"t1"}}}]}""",
            """{"Operations":[{"GetObjectInformation":{"ObjectReference":{"Selector":"/a"}}},{"ListObjectChildren":{"ObjectReference":{"Selector":"/b"},"MaxResults":5,"NextToken":"t0"}},
{"ListObjectAttributes":{"ObjectReference":{"Selector":"/c"},"FacetFilter":{"SchemaArn":"s1","FacetName":"f1"},"MaxResults":2}}]}""",
            mapOf("x-amz-data-partition" to "d1", "x-amz-consistency-level" to "EVENTUAL")) {
            // The directoryArn d1 and the consistency level Eventual are matched by exchange
            // against the x-amz-data-partition and x-amz-consistency-level headers, with the level
            // sent as EVENTUAL.
            val r = batchRead(BatchReadRequest { directoryArn = "d1"; consistencyLevel = ConsistencyLevel.Eventual; operations = listOf(
                BatchReadOperation { getObjectInformation = BatchGetObjectInformation { objectReference = ObjectReference { selector = "/a" } } },
                BatchReadOperation { listObjectChildren = BatchListObjectChildren { objectReference = ObjectReference { selector = "/b" }; maxResults = 5; nextToken = "t0" } },
                BatchReadOperation { listObjectAttributes = BatchListObjectAttributes { objectReference = ObjectReference { selector = "/c" }; facetFilter = SchemaFacet { schemaArn = "s1"; facetName = "f1" }; maxResults = 2 } }) }).responses!!
            assertEquals(3, r.size)
            val info = r[0].successfulResponse!!.getObjectInformation!!
            assertEquals("o1", info.objectIdentifier)
            assertEquals(listOf("s1/f1", "s2/f2"), info.schemaFacets!!.map { "${it.schemaArn}/${it.facetName}" })
            assertNull(r[1].successfulResponse)
            assertEquals(BatchReadExceptionType.NotNodeException, r[1].exceptionResponse!!.type)
            assertEquals("m1", r[1].exceptionResponse!!.message)
            val attrs = r[2].successfulResponse!!.listObjectAttributes!!
            assertEquals("t1", attrs.nextToken)
            // The second key has only Name in the reply, so its schemaArn and facetName stay null
            // and print as the text null.
            assertEquals(listOf("s1/f1/n1", "null/null/n2"), attrs.attributes!!.map { "${it.key!!.schemaArn}/${it.key!!.facetName}/${it.key!!.name}" })
            // Each union member decodes to its own TypedAttributeValue subclass, and NumberValue
            // keeps the quoted JSON number as the string 2.
            assertEquals(listOf(TypedAttributeValue.StringValue("v1"), TypedAttributeValue.NumberValue("2")), attrs.attributes!!.map { it.value })
        }
    }
    @Test
    fun batchWrite() {
        // The AttachObject and DetachObject reply fields start in lower case, so the assertions
        // below pass only if the deserializer reads those names. This test uses PUT, and its only
        // header is the data partition.
        exchange("PUT", "batchwrite", """{"Responses":[{"CreateObject":{"ObjectIdentifier":"o1"}},{"AttachObject":{"attachedObjectIdentifier":"o2"}},{"DetachObject":{"detachedObjectIdentifier":"o3"}}]}""",
            """{"Operations":[{"CreateObject":{"BatchReferenceName":"b1","LinkName":"l1","ParentReference":{"Selector":"/p"},"SchemaFacet":[{"SchemaArn":"s1","FacetName":"f1"}],
"ObjectAttributeList":[{"Key":{"SchemaArn":"s1","FacetName":"f1","Name":"a1"},"Value":{"StringValue":"v1"}},{"Key":{"SchemaArn":"s1","FacetName":"f1","Name":"a2"},"Value":{"BooleanValue":true}}]}},
{"AttachObject":{"ChildReference":{"Selector":"/c"},"LinkName":"l2","ParentReference":{"Selector":"/p"}}},{"DetachObject":{"BatchReferenceName":"b2","LinkName":"l3","ParentReference":{"Selector":"/q"}}}]}""",
            mapOf("x-amz-data-partition" to "d1")) {
            // Builds an AttributeKey under schema s1 and facet f1 for the given name, so both
            // attributes of the create operation share them.
            val k = { n: String -> AttributeKey { schemaArn = "s1"; facetName = "f1"; name = n } }
            val r = batchWrite(BatchWriteRequest { directoryArn = "d1"; operations = listOf(
                BatchWriteOperation { createObject = BatchCreateObject { batchReferenceName = "b1"; linkName = "l1"; parentReference = ObjectReference { selector = "/p" }
                    schemaFacet = listOf(SchemaFacet { schemaArn = "s1"; facetName = "f1" })
                    // BooleanValue(true) must serialize as a JSON boolean rather than a string to
                    // match the expected body.
                    objectAttributeList = listOf(AttributeKeyAndValue { key = k("a1"); value = TypedAttributeValue.StringValue("v1") }, AttributeKeyAndValue { key = k("a2"); value = TypedAttributeValue.BooleanValue(true) }) } },
                BatchWriteOperation { attachObject = BatchAttachObject { childReference = ObjectReference { selector = "/c" }; linkName = "l2"; parentReference = ObjectReference { selector = "/p" } } },
                BatchWriteOperation { detachObject = BatchDetachObject { batchReferenceName = "b2"; linkName = "l3"; parentReference = ObjectReference { selector = "/q" } } }) }).responses!!
            assertEquals(3, r.size)
            // The !! calls fail the test unless each entry carries the member that matches the
            // operation at the same index.
            assertEquals("o1", r[0].createObject!!.objectIdentifier)
            assertEquals("o2", r[1].attachObject!!.attachedObjectIdentifier)
            assertEquals("o3", r[2].detachObject!!.detachedObjectIdentifier)
        }
    }
}
