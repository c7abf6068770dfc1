/*
 * Exposes Cloud Directory operations as suspend functions that all follow one path. Each public
 * method creates a new serializer and deserializer for its operation and hands them, with the
 * request, to execute. execute builds a new ExecutionContext and lets the serializer turn the
 * request into an HTTP request. It then sends that request through the single JdkHttpEngine the
 * client holds for its lifetime and gives the raw response, with the same context, to the
 * deserializer. The only state shared between calls is the endpoint string and the engine, so the
 * methods impose no calling order of their own.
 */
package aws.sdk.kotlin.services.clouddirectory

import aws.sdk.kotlin.services.clouddirectory.model.*
import aws.sdk.kotlin.services.clouddirectory.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.engine.JdkHttpEngine
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * endpoint is passed unchanged to every roundTrip call; this class neither parses nor checks it.
 */
public class CloudDirectoryClient(private val endpoint: String) {
    /**
     * The engine is created once per client and reused by every call, so all requests from one
     * client go through this one engine instance.
     */
    private val engine = JdkHttpEngine()

    public suspend fun applySchema(input: ApplySchemaRequest): ApplySchemaResponse =
        execute(input, ApplySchemaOperationSerializer(), ApplySchemaOperationDeserializer())

    public suspend fun attachToIndex(input: AttachToIndexRequest): AttachToIndexResponse =
        execute(input, AttachToIndexOperationSerializer(), AttachToIndexOperationDeserializer())

    public suspend fun attachTypedLink(input: AttachTypedLinkRequest): AttachTypedLinkResponse =
        execute(input, AttachTypedLinkOperationSerializer(), AttachTypedLinkOperationDeserializer())

    public suspend fun batchRead(input: BatchReadRequest): BatchReadResponse =
        execute(input, BatchReadOperationSerializer(), BatchReadOperationDeserializer())

    /**
     * main in Example.kt uses this to send a list of operations in one request. Turning that list
     * into HTTP is left entirely to BatchWriteOperationSerializer.
     */
    public suspend fun batchWrite(input: BatchWriteRequest): BatchWriteResponse =
        execute(input, BatchWriteOperationSerializer(), BatchWriteOperationDeserializer())

    /**
     * main in Example.kt feeds the returned directoryArn and appliedSchemaArn into every later
     * request it makes.
     */
    public suspend fun createDirectory(input: CreateDirectoryRequest): CreateDirectoryResponse =
        execute(input, CreateDirectoryOperationSerializer(), CreateDirectoryOperationDeserializer())

    public suspend fun createFacet(input: CreateFacetRequest): CreateFacetResponse =
        execute(input, CreateFacetOperationSerializer(), CreateFacetOperationDeserializer())

    public suspend fun createTypedLinkFacet(input: CreateTypedLinkFacetRequest): CreateTypedLinkFacetResponse =
        execute(input, CreateTypedLinkFacetOperationSerializer(), CreateTypedLinkFacetOperationDeserializer())

    /**
     * main in Example.kt wraps this call in try/catch, so an exception thrown from execute here is
     * printed there rather than propagated.
     */
    public suspend fun deleteDirectory(input: DeleteDirectoryRequest): DeleteDirectoryResponse =
        execute(input, DeleteDirectoryOperationSerializer(), DeleteDirectoryOperationDeserializer())

    public suspend fun deleteSchema(input: DeleteSchemaRequest): DeleteSchemaResponse =
        execute(input, DeleteSchemaOperationSerializer(), DeleteSchemaOperationDeserializer())

    public suspend fun deleteTypedLinkFacet(input: DeleteTypedLinkFacetRequest): DeleteTypedLinkFacetResponse =
        execute(input, DeleteTypedLinkFacetOperationSerializer(), DeleteTypedLinkFacetOperationDeserializer())

    public suspend fun detachObject(input: DetachObjectRequest): DetachObjectResponse =
        execute(input, DetachObjectOperationSerializer(), DetachObjectOperationDeserializer())

    public suspend fun detachPolicy(input: DetachPolicyRequest): DetachPolicyResponse =
        execute(input, DetachPolicyOperationSerializer(), DetachPolicyOperationDeserializer())

    public suspend fun detachTypedLink(input: DetachTypedLinkRequest): DetachTypedLinkResponse =
        execute(input, DetachTypedLinkOperationSerializer(), DetachTypedLinkOperationDeserializer())

    public suspend fun getLinkAttributes(input: GetLinkAttributesRequest): GetLinkAttributesResponse =
        execute(input, GetLinkAttributesOperationSerializer(), GetLinkAttributesOperationDeserializer())

    public suspend fun getObjectAttributes(input: GetObjectAttributesRequest): GetObjectAttributesResponse =
        execute(input, GetObjectAttributesOperationSerializer(), GetObjectAttributesOperationDeserializer())

    public suspend fun getSchemaAsJson(input: GetSchemaAsJsonRequest): GetSchemaAsJsonResponse =
        execute(input, GetSchemaAsJsonOperationSerializer(), GetSchemaAsJsonOperationDeserializer())

    public suspend fun getTypedLinkFacetInformation(input: GetTypedLinkFacetInformationRequest): GetTypedLinkFacetInformationResponse =
        execute(input, GetTypedLinkFacetInformationOperationSerializer(), GetTypedLinkFacetInformationOperationDeserializer())

    public suspend fun listAppliedSchemaArns(input: ListAppliedSchemaArnsRequest): ListAppliedSchemaArnsResponse =
        execute(input, ListAppliedSchemaArnsOperationSerializer(), ListAppliedSchemaArnsOperationDeserializer())

    public suspend fun listAttachedIndices(input: ListAttachedIndicesRequest): ListAttachedIndicesResponse =
        execute(input, ListAttachedIndicesOperationSerializer(), ListAttachedIndicesOperationDeserializer())

    public suspend fun listIncomingTypedLinks(input: ListIncomingTypedLinksRequest): ListIncomingTypedLinksResponse =
        execute(input, ListIncomingTypedLinksOperationSerializer(), ListIncomingTypedLinksOperationDeserializer())

    public suspend fun listIndex(input: ListIndexRequest): ListIndexResponse =
        execute(input, ListIndexOperationSerializer(), ListIndexOperationDeserializer())

    /**
     * main calls this with the selector / to list the children of the new directory's root.
     */
    public suspend fun listObjectChildren(input: ListObjectChildrenRequest): ListObjectChildrenResponse =
        execute(input, ListObjectChildrenOperationSerializer(), ListObjectChildrenOperationDeserializer())

    public suspend fun listObjectParentPaths(input: ListObjectParentPathsRequest): ListObjectParentPathsResponse =
        execute(input, ListObjectParentPathsOperationSerializer(), ListObjectParentPathsOperationDeserializer())

    public suspend fun listObjectParents(input: ListObjectParentsRequest): ListObjectParentsResponse =
        execute(input, ListObjectParentsOperationSerializer(), ListObjectParentsOperationDeserializer())

    public suspend fun listObjectPolicies(input: ListObjectPoliciesRequest): ListObjectPoliciesResponse =
        execute(input, ListObjectPoliciesOperationSerializer(), ListObjectPoliciesOperationDeserializer())

    public suspend fun listOutgoingTypedLinks(input: ListOutgoingTypedLinksRequest): ListOutgoingTypedLinksResponse =
        execute(input, ListOutgoingTypedLinksOperationSerializer(), ListOutgoingTypedLinksOperationDeserializer())

    public suspend fun listPolicyAttachments(input: ListPolicyAttachmentsRequest): ListPolicyAttachmentsResponse =
        execute(input, ListPolicyAttachmentsOperationSerializer(), ListPolicyAttachmentsOperationDeserializer())

    public suspend fun listPublishedSchemaArns(input: ListPublishedSchemaArnsRequest): ListPublishedSchemaArnsResponse =
        execute(input, ListPublishedSchemaArnsOperationSerializer(), ListPublishedSchemaArnsOperationDeserializer())

    public suspend fun listTypedLinkFacetAttributes(input: ListTypedLinkFacetAttributesRequest): ListTypedLinkFacetAttributesResponse =
        execute(input, ListTypedLinkFacetAttributesOperationSerializer(), ListTypedLinkFacetAttributesOperationDeserializer())

    public suspend fun listTypedLinkFacetNames(input: ListTypedLinkFacetNamesRequest): ListTypedLinkFacetNamesResponse =
        execute(input, ListTypedLinkFacetNamesOperationSerializer(), ListTypedLinkFacetNamesOperationDeserializer())

    public suspend fun lookupPolicy(input: LookupPolicyRequest): LookupPolicyResponse =
        execute(input, LookupPolicyOperationSerializer(), LookupPolicyOperationDeserializer())

    public suspend fun publishSchema(input: PublishSchemaRequest): PublishSchemaResponse =
        execute(input, PublishSchemaOperationSerializer(), PublishSchemaOperationDeserializer())

    public suspend fun putSchemaFromJson(input: PutSchemaFromJsonRequest): PutSchemaFromJsonResponse =
        execute(input, PutSchemaFromJsonOperationSerializer(), PutSchemaFromJsonOperationDeserializer())

    public suspend fun removeFacetFromObject(input: RemoveFacetFromObjectRequest): RemoveFacetFromObjectResponse =
        execute(input, RemoveFacetFromObjectOperationSerializer(), RemoveFacetFromObjectOperationDeserializer())

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    public suspend fun updateFacet(input: UpdateFacetRequest): UpdateFacetResponse =
        execute(input, UpdateFacetOperationSerializer(), UpdateFacetOperationDeserializer())

    public suspend fun upgradeAppliedSchema(input: UpgradeAppliedSchemaRequest): UpgradeAppliedSchemaResponse =
        execute(input, UpgradeAppliedSchemaOperationSerializer(), UpgradeAppliedSchemaOperationDeserializer())

    public suspend fun upgradePublishedSchema(input: UpgradePublishedSchemaRequest): UpgradePublishedSchemaResponse =
        execute(input, UpgradePublishedSchemaOperationSerializer(), UpgradePublishedSchemaOperationDeserializer())

    private suspend fun <I, O> execute(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // A new context per call keeps anything one operation's serializer or deserializer stores
        // out of the next call. The same context object is passed to both halves of this call.
        val context = ExecutionContext()
        // Serialization happens before any network traffic, so an exception from the serializer
        // fails the call without sending anything.
        val request = serializer.serialize(context, input)
        // roundTrip suspends until the engine returns a response from endpoint. Any exception from
        // it or from deserialize propagates unchanged to the caller of the public method.
        return deserializer.deserialize(context, engine.roundTrip(endpoint, request))
    }
}
