/*
 * Checks the client's admin and schema operations against fixed JSON. Each test passes exchange an
 * HTTP method, a path, the JSON the operation reads back, the JSON it should send and an expected
 * header map, then calls the operation inside the block. Tests with a response body assert that
 * each returned field equals the value in that JSON. Tests that give only sent and headers assert
 * nothing in the block.
 */
package aws.sdk.kotlin.services.clouddirectory

import aws.sdk.kotlin.services.clouddirectory.StandIn.exchange
import aws.sdk.kotlin.services.clouddirectory.model.*
import java.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

/**
 * Builds the expected header map with the data partition header set to v. Tests pass the ARN that
 * the request carries outside its JSON body, or null when every ARN is in the body.
 */
private fun h(v: String?) = mapOf("x-amz-data-partition" to v)
/**
 * This is a Pair, not a map. Adding it to a header map with + expects Content-Type to be null for
 * calls that send no JSON body.
 */
private val noBody = "Content-Type" to null

class AdminOperationsTest {
    @Test fun applySchema() {
        // The expected sent body holds only PublishedSchemaArn, while directoryArn "d1" appears in
        // the header map and not in the JSON.
        exchange("PUT", "schema/apply", """{"AppliedSchemaArn":"a1","DirectoryArn":"d1"}""", """{"PublishedSchemaArn":"p1"}""", h("d1")) {
            val r = applySchema(ApplySchemaRequest { directoryArn = "d1"; publishedSchemaArn = "p1" })
            assertEquals(listOf("a1", "d1"), listOf(r.appliedSchemaArn, r.directoryArn))
        }
    }
    @Test fun createDirectory() {
        // Only Name goes in the body and schemaArn "s1" is in the header, while all four result
        // fields come from the response.
        exchange("PUT", "directory/create", """{"AppliedSchemaArn":"a","DirectoryArn":"d","Name":"n","ObjectIdentifier":"o"}""", """{"Name":"n"}""", h("s1")) {
            val r = createDirectory(CreateDirectoryRequest { schemaArn = "s1"; name = "n" })
            assertEquals(listOf("a", "d", "n", "o"), listOf(r.appliedSchemaArn, r.directoryArn, r.name, r.objectIdentifier))
        }
    }
    @Test fun createFacet() {
        // The expected body shows the nesting: DefaultValue as {"StringValue":"x"}, Rules as an
        // object keyed by rule name, and enums as wire strings such as NODE and REQUIRED_ALWAYS.
        exchange("PUT", "facet/create", sent = """{"Name":"f","ObjectType":"NODE","FacetStyle":"DYNAMIC","Attributes":[
            {"Name":"a","RequiredBehavior":"REQUIRED_ALWAYS","AttributeDefinition":{"Type":"STRING","DefaultValue":{"StringValue":"x"},"IsImmutable":true,"Rules":{"r":{"Type":"STRING_LENGTH","Parameters":{"min":"1","max":"9"}}}}},
            {"Name":"b","AttributeReference":{"TargetFacetName":"t","TargetAttributeName":"u"}}]}""", headers = h("s1")) {
            createFacet(CreateFacetRequest { schemaArn = "s1"; name = "f"; objectType = ObjectType.Node; facetStyle = FacetStyle.Dynamic
                attributes = listOf(FacetAttribute { name = "a"; requiredBehavior = RequiredAttributeBehavior.RequiredAlways
                    attributeDefinition = FacetAttributeDefinition { type = FacetAttributeType.String; defaultValue = TypedAttributeValue.StringValue("x"); isImmutable = true
                        rules = mapOf("r" to Rule { type = RuleType.StringLength; parameters = mapOf("min" to "1", "max" to "9") }) } },
                    FacetAttribute { name = "b"; attributeReference = FacetAttributeReference { targetFacetName = "t"; targetAttributeName = "u" } }) })
        }
    }
    @Test fun createTypedLinkFacet() {
        // Exercises the typed link serializers in this package. Each attribute definition becomes
        // a nested object, and IdentityAttributeOrder keeps the order a, b.
        exchange("PUT", "typedlink/facet/create", sent = """{"Facet":{"Name":"l","IdentityAttributeOrder":["a","b"],"Attributes":[
            {"Name":"a","Type":"NUMBER","RequiredBehavior":"REQUIRED_ALWAYS","DefaultValue":{"NumberValue":"12"},"IsImmutable":false,"Rules":{"r":{"Type":"BINARY_LENGTH","Parameters":{"max":"9"}}}},
            {"Name":"b","Type":"BINARY","RequiredBehavior":"NOT_REQUIRED","DefaultValue":{"BinaryValue":"AQI="}}]}}""", headers = h("s1")) {
            createTypedLinkFacet(CreateTypedLinkFacetRequest { schemaArn = "s1"; facet = TypedLinkFacet { name = "l"; identityAttributeOrder = listOf("a", "b")
                attributes = listOf(TypedLinkAttributeDefinition { name = "a"; type = FacetAttributeType.Number; requiredBehavior = RequiredAttributeBehavior.RequiredAlways
                    // NumberValue("12") is expected as the JSON string "12", since that variant
                    // uses the string kind. isImmutable = false is still sent, because only null
                    // properties are omitted.
                    defaultValue = TypedAttributeValue.NumberValue("12"); isImmutable = false; rules = mapOf("r" to Rule { type = RuleType.BinaryLength; parameters = mapOf("max" to "9") }) },
                    TypedLinkAttributeDefinition { name = "b"; type = FacetAttributeType.Binary; requiredBehavior = RequiredAttributeBehavior.NotRequired
                        // The test expects byteArrayOf(1, 2) to appear as the string AQI= under
                        // BinaryValue.
                        defaultValue = TypedAttributeValue.BinaryValue(byteArrayOf(1, 2)) }) } })
        }
    }
    @Test fun deleteDirectory() {
        exchange("PUT", "directory", """{"DirectoryArn":"d1"}""", headers = h("d1") + noBody) {
            assertEquals("d1", deleteDirectory(DeleteDirectoryRequest { directoryArn = "d1" }).directoryArn)
        }
    }
    @Test fun deleteSchema() {
        exchange("PUT", "schema", """{"SchemaArn":"s2"}""", headers = h("s1") + noBody) {
            // The request uses "s1" but the response says "s2", so the assertion shows that
            // schemaArn comes from the response body and not from the request.
            assertEquals("s2", deleteSchema(DeleteSchemaRequest { schemaArn = "s1" }).schemaArn)
        }
    }
    @Test fun deleteTypedLinkFacet() {
        exchange("PUT", "typedlink/facet/delete", sent = """{"Name":"l"}""", headers = h("s1")) {
            deleteTypedLinkFacet(DeleteTypedLinkFacetRequest { schemaArn = "s1"; name = "l" })
        }
    }
    @Test fun getSchemaAsJson() {
        exchange("POST", "schema/json", """{"Document":"doc","Name":"n"}""", headers = h("s1") + noBody) {
            val r = getSchemaAsJson(GetSchemaAsJsonRequest { schemaArn = "s1" })
            assertEquals(listOf("doc", "n"), listOf(r.document, r.name))
        }
    }
    @Test fun getTypedLinkFacetInformation() {
        // The response list order a, b must carry through into identityAttributeOrder.
        exchange("POST", "typedlink/facet/get", """{"IdentityAttributeOrder":["a","b"]}""", """{"Name":"l"}""", h("s1")) {
            assertEquals(listOf("a", "b"), getTypedLinkFacetInformation(GetTypedLinkFacetInformationRequest { schemaArn = "s1"; name = "l" }).identityAttributeOrder)
        }
    }
    @Test fun listAppliedSchemaArns() {
        // MaxResults is expected as the JSON number 5. The two tokens differ, "t" sent and "u"
        // returned, so the test can tell them apart.
        exchange("POST", "schema/applied", """{"NextToken":"u","SchemaArns":["a","b"]}""", """{"DirectoryArn":"d","SchemaArn":"s","MaxResults":5,"NextToken":"t"}""", h(null)) {
            val r = listAppliedSchemaArns(ListAppliedSchemaArnsRequest { directoryArn = "d"; schemaArn = "s"; maxResults = 5; nextToken = "t" })
            assertEquals(listOf("u", listOf("a", "b")), listOf(r.nextToken, r.schemaArns))
        }
    }
    @Test fun listPublishedSchemaArns() {
        exchange("POST", "schema/published", """{"NextToken":"u","SchemaArns":["a","b"]}""", """{"SchemaArn":"s","MaxResults":5,"NextToken":"t"}""", h(null)) {
            val r = listPublishedSchemaArns(ListPublishedSchemaArnsRequest { schemaArn = "s"; maxResults = 5; nextToken = "t" })
            assertEquals(listOf("u", listOf("a", "b")), listOf(r.nextToken, r.schemaArns))
        }
    }
    @Test fun listTypedLinkFacetAttributes() {
        exchange("POST", "typedlink/facet/attributes", """{"NextToken":"u","Attributes":[
            {"Name":"a","Type":"DATETIME","RequiredBehavior":"REQUIRED_ALWAYS","DefaultValue":{"DatetimeValue":1700000000},"IsImmutable":true,"Rules":{"r":{"Type":"NUMBER_COMPARISON","Parameters":{"min":"1","max":"9"}}}},
            {"Name":"b","Type":"BINARY","RequiredBehavior":"NOT_REQUIRED","DefaultValue":{"BinaryValue":"AQI="}}]}""", """{"Name":"l","MaxResults":5,"NextToken":"t"}""", h("s1")) {
            val r = listTypedLinkFacetAttributes(ListTypedLinkFacetAttributesRequest { schemaArn = "s1"; name = "l"; maxResults = 5; nextToken = "t" })
            // Destructuring takes the first two attributes and throws if fewer came back, and !!
            // throws if the list is null.
            val (a, b) = r.attributes!!
            val rule = a.rules!!.getValue("r")
            // DatetimeValue 1700000000 is read as epoch seconds and compared with
            // Instant.ofEpochSecond of the same number.
            assertEquals(listOf("u", "a", FacetAttributeType.Datetime, RequiredAttributeBehavior.RequiredAlways, TypedAttributeValue.DatetimeValue(Instant.ofEpochSecond(1700000000)), true, RuleType.NumberComparison, mapOf("min" to "1", "max" to "9")),
                listOf(r.nextToken, a.name, a.type, a.requiredBehavior, a.defaultValue, a.isImmutable, rule.type, rule.parameters))
            // The binary default is compared through toList because ByteArray equality is by
            // identity, so two arrays with equal bytes are not equal.
            assertEquals(listOf("b", FacetAttributeType.Binary, RequiredAttributeBehavior.NotRequired, listOf<Byte>(1, 2)),
                listOf(b.name, b.type, b.requiredBehavior, (b.defaultValue as TypedAttributeValue.BinaryValue).value.toList()))
        }
    }
    @Test fun listTypedLinkFacetNames() {
        exchange("POST", "typedlink/facet/list", """{"FacetNames":["a","b"],"NextToken":"u"}""", """{"MaxResults":5,"NextToken":"t"}""", h("s1")) {
            val r = listTypedLinkFacetNames(ListTypedLinkFacetNamesRequest { schemaArn = "s1"; maxResults = 5; nextToken = "t" })
            assertEquals(listOf(listOf("a", "b"), "u"), listOf(r.facetNames, r.nextToken))
        }
    }
    @Test fun publishSchema() {
        // developmentSchemaArn travels in the header, while name, version and minorVersion go in
        // the body as strings.
        exchange("PUT", "schema/publish", """{"PublishedSchemaArn":"p"}""", """{"Name":"n","Version":"1","MinorVersion":"2"}""", h("d1")) {
            assertEquals("p", publishSchema(PublishSchemaRequest { developmentSchemaArn = "d1"; name = "n"; version = "1"; minorVersion = "2" }).publishedSchemaArn)
        }
    }
    @Test fun putSchemaFromJson() {
        exchange("PUT", "schema/json", """{"Arn":"a"}""", """{"Document":"doc"}""", h("s1")) {
            assertEquals("a", putSchemaFromJson(PutSchemaFromJsonRequest { schemaArn = "s1"; document = "doc" }).arn)
        }
    }
    @Test fun updateFacet() {
        // The list holds two updates: a BOOLEAN default sent as JSON true and a DATETIME default
        // sent as the number 1700000000.
        exchange("PUT", "facet", sent = """{"Name":"f","ObjectType":"LEAF_NODE","AttributeUpdates":[
            {"Action":"CREATE_OR_UPDATE","Attribute":{"Name":"a","AttributeDefinition":{"Type":"BOOLEAN","DefaultValue":{"BooleanValue":true}}}},
            {"Action":"DELETE","Attribute":{"Name":"b","AttributeDefinition":{"Type":"DATETIME","DefaultValue":{"DatetimeValue":1700000000}}}}]}""", headers = h("s1")) {
            // ObjectType.LeafNode is expected as LEAF_NODE.
            updateFacet(UpdateFacetRequest { schemaArn = "s1"; name = "f"; objectType = ObjectType.LeafNode
                attributeUpdates = listOf(FacetAttributeUpdate { action = UpdateActionType.CreateOrUpdate; attribute = FacetAttribute { name = "a"
                    attributeDefinition = FacetAttributeDefinition { type = FacetAttributeType.Boolean; defaultValue = TypedAttributeValue.BooleanValue(true) } } },
                    FacetAttributeUpdate { action = UpdateActionType.Delete; attribute = FacetAttribute { name = "b"
                        attributeDefinition = FacetAttributeDefinition { type = FacetAttributeType.Datetime; defaultValue = TypedAttributeValue.DatetimeValue(Instant.ofEpochSecond(1700000000)) } } }) })
        }
    }
    @Test fun upgradeAppliedSchema() {
        // DryRun true is expected as a JSON boolean in the body, and the header value is null.
        exchange("PUT", "schema/upgradeapplied", """{"DirectoryArn":"d","UpgradedSchemaArn":"u"}""", """{"DirectoryArn":"d","PublishedSchemaArn":"p","DryRun":true}""", h(null)) {
            val r = upgradeAppliedSchema(UpgradeAppliedSchemaRequest { directoryArn = "d"; publishedSchemaArn = "p"; dryRun = true })
            assertEquals(listOf("d", "u"), listOf(r.directoryArn, r.upgradedSchemaArn))
        }
    }
    @Test fun upgradePublishedSchema() {
        // dryRun = false is expected in the body as false and is not omitted.
        exchange("PUT", "schema/upgradepublished", """{"UpgradedSchemaArn":"u"}""", """{"DevelopmentSchemaArn":"v","PublishedSchemaArn":"p","MinorVersion":"2","DryRun":false}""", h(null)) {
            assertEquals("u", upgradePublishedSchema(UpgradePublishedSchemaRequest { developmentSchemaArn = "v"; publishedSchemaArn = "p"; minorVersion = "2"; dryRun = false }).upgradedSchemaArn)
        }
    }
    @Test fun tagResource() {
        // Tags is a list of objects, each with Key and Value, in list order.
        exchange("PUT", "tags/add", sent = """{"ResourceArn":"r","Tags":[{"Key":"k","Value":"v"},{"Key":"l","Value":"w"}]}""", headers = h(null)) {
            tagResource(TagResourceRequest { resourceArn = "r"; tags = listOf(Tag { key = "k"; value = "v" }, Tag { key = "l"; value = "w" }) })
        }
    }
    @Test fun untagResource() {
        // TagKeys is a plain array of strings in list order.
        exchange("PUT", "tags/remove", sent = """{"ResourceArn":"r","TagKeys":["k","l"]}""", headers = h(null)) {
            untagResource(UntagResourceRequest { resourceArn = "r"; tagKeys = listOf("k", "l") })
        }
    }
}
