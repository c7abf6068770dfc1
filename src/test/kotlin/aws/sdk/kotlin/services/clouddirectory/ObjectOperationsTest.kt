/*
 * Exercises single-object and typed-link calls against canned JSON replies. Each test gives
 * exchange the method, the path, the reply, the exact expected body and the header expectations.
 * Shared fixtures at the top pair each model value with its JSON text and with a flattened string.
 * That way one fixture checks both how requests are serialized and how replies are parsed. The s()
 * extensions flatten nested results into text, so order and missing parts become visible to
 * assertEquals.
 */
package aws.sdk.kotlin.services.clouddirectory

import aws.sdk.kotlin.services.clouddirectory.StandIn.exchange
import aws.sdk.kotlin.services.clouddirectory.model.*
import aws.sdk.kotlin.services.clouddirectory.model.ConsistencyLevel.*
import aws.sdk.kotlin.services.clouddirectory.model.RangeMode.*
import aws.sdk.kotlin.services.clouddirectory.model.TypedAttributeValue.*
import kotlin.test.Test
import kotlin.test.assertEquals

class ObjectOperationsTest {
    /**
     * Every call expects the directory ARN d1 in x-amz-data-partition. A null consistency level
     * makes exchange assert that the header is absent, which fits calls that send no consistency
     * or send it in the body.
     */
    fun h(c: String? = null) = mapOf("x-amz-data-partition" to "d1", "x-amz-consistency-level" to c)
    fun o(s: String) = ObjectReference { selector = s }
    fun a(n: String, v: TypedAttributeValue) = AttributeNameAndValue { attributeName = n; value = v }
    /**
     * f and fj hold the same typed-link facet, as a model and as JSON. tl combines fj and aj into
     * a full specifier, and spec and ts are that specifier as a model and as flattened text.
     */
    val f = TypedLinkSchemaAndFacetName { schemaArn = "a1"; typedLinkName = "L" }
    val fj = """{"SchemaArn":"a1","TypedLinkName":"L"}"""
    val aj = """[{"AttributeName":"n1","Value":{"StringValue":"v"}},{"AttributeName":"n2","Value":{"NumberValue":"2"}}]"""
    val tl = """{"SourceObjectReference":{"Selector":"/s"},"TargetObjectReference":{"Selector":"/t"},"TypedLinkFacet":$fj,"IdentityAttributeValues":$aj}"""
    val spec = TypedLinkSpecifier { sourceObjectReference = o("/s"); targetObjectReference = o("/t"); typedLinkFacet = f
        identityAttributeValues = listOf(a("n1", StringValue("v")), a("n2", NumberValue("2"))) }
    /**
     * Expected output of spec.s(); the identity values print through the TypedAttributeValue
     * toString, for example StringValue(value=v).
     */
    val ts = "/s /t a1 L [n1 StringValue(value=v), n2 NumberValue(value=2)]"
    /**
     * Joins the two selectors, the facet fields and the name-value pairs with spaces. A missing
     * part prints as null instead of throwing, so a parse gap shows up as a mismatch.
     */
    fun TypedLinkSpecifier.s() = "${sourceObjectReference?.selector} ${targetObjectReference?.selector} ${typedLinkFacet?.schemaArn} ${typedLinkFacet?.typedLinkName} " +
        identityAttributeValues?.map { "${it.attributeName} ${it.value}" }
    /**
     * kv and ks hold the same two attribute key-value pairs, as reply JSON and as the text that
     * List<AttributeKeyAndValue>?.s() produces.
     */
    val kv = """[{"Key":{"SchemaArn":"a1","FacetName":"F","Name":"k"},"Value":{"BooleanValue":true}},{"Key":{"SchemaArn":"a2","FacetName":"G","Name":"j"},"Value":{"StringValue":"s"}}]"""
    val ks = "[a1 F k BooleanValue(value=true), a2 G j StringValue(value=s)]"
    /**
     * Prefixing an empty string makes a null list print as null, so a missing attributes field
     * fails the comparison instead of throwing.
     */
    fun List<AttributeKeyAndValue>?.s() = "" + this?.map { "${it.key?.schemaArn} ${it.key?.facetName} ${it.key?.name} ${it.value}" }
    /**
     * This index reply is shared by listAttachedIndices and listIndex. Its second attachment has
     * an empty list, which must parse to an empty list printed as o2 [], not to null.
     */
    val ia = """{"IndexAttachments":[{"ObjectIdentifier":"o1","IndexedAttributes":$kv},{"ObjectIdentifier":"o2","IndexedAttributes":[]}],"NextToken":"n2"}"""
    fun ia(l: List<IndexAttachment>?) = assertEquals(listOf("o1 $ks", "o2 []"), l?.map { "${it.objectIdentifier} ${it.indexedAttributes.s()}" })
    /**
     * Paging and object-reference fields as a brace-less JSON fragment that is spliced into
     * several bodies; wrapped as {$pj} it forms a whole body.
     */
    val pj = """"MaxResults":5,"NextToken":"n1","ObjectReference":{"Selector":"/o"}"""
    /**
     * The two ranges use the modes Inclusive, Exclusive, First and LastBeforeMissingValues. frj is
     * the JSON they must serialize to, with each mode in upper snake case, such as
     * LAST_BEFORE_MISSING_VALUES.
     */
    val fr = listOf(TypedLinkAttributeRange { attributeName = "n1"; range = TypedAttributeValueRange { startMode = Inclusive
        startValue = StringValue("a"); endMode = Exclusive; endValue = StringValue("m") } },
        TypedLinkAttributeRange { attributeName = "n2"; range = TypedAttributeValueRange { startMode = First
            startValue = NumberValue("1"); endMode = LastBeforeMissingValues; endValue = NumberValue("9") } })
    val frj = """"FilterAttributeRanges":[{"AttributeName":"n1","Range":{"StartMode":"INCLUSIVE","StartValue":{"StringValue":"a"},"EndMode":"EXCLUSIVE","EndValue":{"StringValue":"m"}}},
        {"AttributeName":"n2","Range":{"StartMode":"FIRST","StartValue":{"NumberValue":"1"},"EndMode":"LAST_BEFORE_MISSING_VALUES","EndValue":{"NumberValue":"9"}}}],"FilterTypedLink":$fj"""
    /**
     * A list of two specifiers. The second has its source selector /s replaced by /u, so the tests
     * can tell the list entries apart and check their order.
     */
    val tls = "[$tl,${tl.replace("/s", "/u")}]"
    @Test fun attachToIndex() { exchange("PUT", "index/attach", """{"AttachedObjectIdentifier":"x1"}""", """{"IndexReference":{"Selector":"/i"},"TargetReference":{"Selector":"/t"}}""", h()) {
        assertEquals("x1", attachToIndex(AttachToIndexRequest { directoryArn = "d1"; indexReference = o("/i"); targetReference = o("/t") }).attachedObjectIdentifier)
    } }
    /**
     * The request sends the identity values as a flat Attributes list beside the references. The
     * reply returns them nested inside a TypedLinkSpecifier, which is why
     * spec.identityAttributeValues is reused here.
     */
    @Test fun attachTypedLink() { exchange("PUT", "typedlink/attach", """{"TypedLinkSpecifier":$tl}""",
        """{"Attributes":$aj,"SourceObjectReference":{"Selector":"/s"},"TargetObjectReference":{"Selector":"/t"},"TypedLinkFacet":$fj}""", h()) {
        assertEquals(ts, attachTypedLink(AttachTypedLinkRequest { directoryArn = "d1"; attributes = spec.identityAttributeValues
            sourceObjectReference = o("/s"); targetObjectReference = o("/t"); typedLinkFacet = f }).typedLinkSpecifier!!.s())
    } }
    @Test fun detachObject() { exchange("PUT", "object/detach", """{"DetachedObjectIdentifier":"x1"}""", """{"LinkName":"l","ParentReference":{"Selector":"/p"}}""", h()) {
        assertEquals("x1", detachObject(DetachObjectRequest { directoryArn = "d1"; linkName = "l"; parentReference = o("/p") }).detachedObjectIdentifier)
    } }
    /**
     * The reply is left at its default empty object, so only the PUT request is checked; the
     * call's result is ignored.
     */
    @Test fun detachPolicy() { exchange("PUT", "policy/detach", sent = """{"ObjectReference":{"Selector":"/o"},"PolicyReference":{"Selector":"/p"}}""", headers = h()) {
        detachPolicy(DetachPolicyRequest { directoryArn = "d1"; objectReference = o("/o"); policyReference = o("/p") })
    } }
    @Test fun detachTypedLink() { exchange("PUT", "typedlink/detach", sent = """{"TypedLinkSpecifier":$tl}""", headers = h()) {
        detachTypedLink(DetachTypedLinkRequest { directoryArn = "d1"; typedLinkSpecifier = spec })
    } }
    /**
     * Here the consistency level goes in the body as ConsistencyLevel, so h() expects no
     * consistency header.
     */
    @Test fun getLinkAttributes() { exchange("POST", "typedlink/attributes/get", """{"Attributes":$kv}""",
        """{"AttributeNames":["k","j"],"ConsistencyLevel":"EVENTUAL","TypedLinkSpecifier":$tl}""", h()) {
        assertEquals(ks, getLinkAttributes(GetLinkAttributesRequest { directoryArn = "d1"; attributeNames = listOf("k", "j")
            consistencyLevel = Eventual; typedLinkSpecifier = spec }).attributes.s())
    } }
    /**
     * Unlike getLinkAttributes, this call carries Serializable in the x-amz-consistency-level
     * header and leaves it out of the body.
     */
    @Test fun getObjectAttributes() { exchange("POST", "object/attributes/get", """{"Attributes":$kv}""",
        """{"AttributeNames":["k","j"],"ObjectReference":{"Selector":"/o"},"SchemaFacet":{"SchemaArn":"a1","FacetName":"F"}}""", h("SERIALIZABLE")) {
        assertEquals(ks, getObjectAttributes(GetObjectAttributesRequest { directoryArn = "d1"; attributeNames = listOf("k", "j"); objectReference = o("/o")
            consistencyLevel = Serializable; schemaFacet = SchemaFacet { schemaArn = "a1"; facetName = "F" } }).attributes.s())
    } }
    @Test fun listAttachedIndices() { exchange("POST", "object/indices", ia, """{"MaxResults":5,"NextToken":"n1","TargetReference":{"Selector":"/t"}}""", h("EVENTUAL")) {
        val r = listAttachedIndices(ListAttachedIndicesRequest { directoryArn = "d1"; consistencyLevel = Eventual; maxResults = 5; nextToken = "n1"; targetReference = o("/t") })
        ia(r.indexAttachments); assertEquals("n2", r.nextToken)
    } }
    /**
     * The expected body joins the consistency field with the frj and pj fragments. equalToJson
     * compares JSON structure, so the order of fields in the text does not matter.
     */
    @Test fun listIncomingTypedLinks() { exchange("POST", "typedlink/incoming", """{"LinkSpecifiers":$tls,"NextToken":"n2"}""", """{"ConsistencyLevel":"SERIALIZABLE",$frj,$pj}""", h()) {
        val r = listIncomingTypedLinks(ListIncomingTypedLinksRequest { directoryArn = "d1"; consistencyLevel = Serializable; filterAttributeRanges = fr
            filterTypedLink = f; maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(listOf(ts, ts.replace("/s", "/u")), r.linkSpecifiers?.map { it.s() }); assertEquals("n2", r.nextToken)
    } }
    /**
     * These ranges are keyed by a full AttributeKey, unlike the typed-link filters, which use only
     * an attribute name.
     */
    @Test fun listIndex() { exchange("POST", "index/targets", ia, """{"IndexReference":{"Selector":"/i"},"MaxResults":5,"NextToken":"n1","RangesOnIndexedValues":[
        {"AttributeKey":{"SchemaArn":"a1","FacetName":"F","Name":"k"},"Range":{"StartMode":"INCLUSIVE","StartValue":{"StringValue":"a"},"EndMode":"LAST","EndValue":{"StringValue":"z"}}},
        {"AttributeKey":{"SchemaArn":"a1","FacetName":"F","Name":"j"},"Range":{"StartMode":"EXCLUSIVE","StartValue":{"NumberValue":"1"},"EndMode":"INCLUSIVE","EndValue":{"NumberValue":"9"}}}]}""", h("SERIALIZABLE")) {
        // Local builder for one ObjectAttributeRange under schema a1 and facet F, taking the
        // attribute name and both ends of the range.
        fun k(n: String, sm: RangeMode, sv: TypedAttributeValue, em: RangeMode, ev: TypedAttributeValue) = ObjectAttributeRange { attributeKey = AttributeKey { schemaArn = "a1"; facetName = "F"; name = n }
            range = TypedAttributeValueRange { startMode = sm; startValue = sv; endMode = em; endValue = ev } }
        val r = listIndex(ListIndexRequest { directoryArn = "d1"; consistencyLevel = Serializable; indexReference = o("/i"); maxResults = 5; nextToken = "n1"
            rangesOnIndexedValues = listOf(k("k", Inclusive, StringValue("a"), Last, StringValue("z")),
                k("j", Exclusive, NumberValue("1"), Inclusive, NumberValue("9"))) })
        ia(r.indexAttachments); assertEquals("n2", r.nextToken)
    } }
    /**
     * Children is a JSON object, so it parses into a map from link name to object identifier.
     */
    @Test fun listObjectChildren() { exchange("POST", "object/children", """{"Children":{"a":"o1","b":"o2"},"NextToken":"n2"}""", "{$pj}", h("EVENTUAL")) {
        val r = listObjectChildren(ListObjectChildrenRequest { directoryArn = "d1"; consistencyLevel = Eventual; maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(mapOf("a" to "o1", "b" to "o2"), r.children); assertEquals("n2", r.nextToken)
    } }
    @Test fun listObjectParentPaths() { exchange("POST", "object/parentpaths",
        """{"PathToObjectIdentifiersList":[{"Path":"/a","ObjectIdentifiers":["o1","o2"]},{"Path":"/b","ObjectIdentifiers":["o3"]}],"NextToken":"n2"}""", "{$pj}", h()) {
        val r = listObjectParentPaths(ListObjectParentPathsRequest { directoryArn = "d1"; maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(listOf("/a [o1, o2]", "/b [o3]"), r.pathToObjectIdentifiersList?.map { "${it.path} ${it.objectIdentifiers}" }); assertEquals("n2", r.nextToken)
    } }
    /**
     * The reply lists the same parents twice: as the ParentLinks array and as the Parents map.
     * Both forms must parse.
     */
    @Test fun listObjectParents() { exchange("POST", "object/parent", """{"NextToken":"n2","ParentLinks":[{"ObjectIdentifier":"o1","LinkName":"a"},{"ObjectIdentifier":"o2","LinkName":"b"}],
        "Parents":{"o1":"a","o2":"b"}}""", """{"IncludeAllLinksToEachParent":true,$pj}""", h("SERIALIZABLE")) {
        val r = listObjectParents(ListObjectParentsRequest { directoryArn = "d1"; consistencyLevel = Serializable; includeAllLinksToEachParent = true
            maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(listOf("o1 a", "o2 b"), r.parentLinks?.map { "${it.objectIdentifier} ${it.linkName}" })
        assertEquals(mapOf("o1" to "a", "o2" to "b"), r.parents); assertEquals("n2", r.nextToken)
    } }
    @Test fun listObjectPolicies() { exchange("POST", "object/policy", """{"AttachedPolicyIds":["p1","p2"],"NextToken":"n2"}""", "{$pj}", h("EVENTUAL")) {
        val r = listObjectPolicies(ListObjectPoliciesRequest { directoryArn = "d1"; consistencyLevel = Eventual; maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(listOf("p1", "p2"), r.attachedPolicyIds); assertEquals("n2", r.nextToken)
    } }
    @Test fun listOutgoingTypedLinks() { exchange("POST", "typedlink/outgoing", """{"TypedLinkSpecifiers":$tls,"NextToken":"n2"}""", """{"ConsistencyLevel":"EVENTUAL",$frj,$pj}""", h()) {
        val r = listOutgoingTypedLinks(ListOutgoingTypedLinksRequest { directoryArn = "d1"; consistencyLevel = Eventual; filterAttributeRanges = fr
            filterTypedLink = f; maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(listOf(ts, ts.replace("/s", "/u")), r.typedLinkSpecifiers?.map { it.s() }); assertEquals("n2", r.nextToken)
    } }
    @Test fun listPolicyAttachments() { exchange("POST", "policy/attachment", """{"ObjectIdentifiers":["o1","o2"],"NextToken":"n2"}""",
        """{"MaxResults":5,"NextToken":"n1","PolicyReference":{"Selector":"/p"}}""", h("SERIALIZABLE")) {
        val r = listPolicyAttachments(ListPolicyAttachmentsRequest { directoryArn = "d1"; consistencyLevel = Serializable; maxResults = 5; nextToken = "n1"; policyReference = o("/p") })
        assertEquals(listOf("o1", "o2"), r.objectIdentifiers); assertEquals("n2", r.nextToken)
    } }
    /**
     * The second path has an empty Policies array, which must parse to [] rather than null.
     */
    @Test fun lookupPolicy() { exchange("POST", "policy/lookup", """{"PolicyToPathList":[{"Path":"/a","Policies":[{"PolicyId":"p1","ObjectIdentifier":"o1","PolicyType":"t1"},
        {"PolicyId":"p2","ObjectIdentifier":"o2","PolicyType":"t2"}]},{"Path":"/b","Policies":[]}],"NextToken":"n2"}""", "{$pj}", h()) {
        val r = lookupPolicy(LookupPolicyRequest { directoryArn = "d1"; maxResults = 5; nextToken = "n1"; objectReference = o("/o") })
        assertEquals(listOf("/a [p1 o1 t1, p2 o2 t2]", "/b []"), r.policyToPathList?.map { "${it.path} " + it.policies?.map { "${it.policyId} ${it.objectIdentifier} ${it.policyType}" } })
        assertEquals("n2", r.nextToken)
    } }
    @Test fun removeFacetFromObject() { exchange("PUT", "object/facets/delete", sent = """{"ObjectReference":{"Selector":"/o"},"SchemaFacet":{"SchemaArn":"a1","FacetName":"F"}}""", headers = h()) {
        removeFacetFromObject(RemoveFacetFromObjectRequest { directoryArn = "d1"; objectReference = o("/o"); schemaFacet = SchemaFacet { schemaArn = "a1"; facetName = "F" } })
    } }
}
