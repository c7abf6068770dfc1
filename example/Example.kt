/*
 * Runs a short scripted session against Cloud Directory at the endpoint given as the first
 * command-line argument. It creates a directory, lists the children of its root, sends one batch
 * write that creates one object and attaches another, and then deletes the directory. Later steps
 * read the directory ARN and applied schema ARN from the first response, so the calls must stay in
 * this order. All of them run one after another inside runBlocking, because the client methods
 * suspend.
 */
package example

import aws.sdk.kotlin.services.clouddirectory.CloudDirectoryClient
import aws.sdk.kotlin.services.clouddirectory.model.BatchAttachObject
import aws.sdk.kotlin.services.clouddirectory.model.BatchCreateObject
import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteOperation
import aws.sdk.kotlin.services.clouddirectory.model.BatchWriteRequest
import aws.sdk.kotlin.services.clouddirectory.model.CreateDirectoryRequest
import aws.sdk.kotlin.services.clouddirectory.model.DeleteDirectoryRequest
import aws.sdk.kotlin.services.clouddirectory.model.ListObjectChildrenRequest
import aws.sdk.kotlin.services.clouddirectory.model.ObjectReference
import aws.sdk.kotlin.services.clouddirectory.model.SchemaFacet
import kotlinx.coroutines.runBlocking

fun main(args: Array<String>): Unit = runBlocking {
    // args.first() throws NoSuchElementException when no argument is given, so nothing is sent in
    // that case.
    val client = CloudDirectoryClient(args.first())
    val directory = client.createDirectory(CreateDirectoryRequest {
        schemaArn = "arn:aws:clouddirectory:us-west-2:123456789012:schema/published/org/1.0"
        name = "org"
    })
    println("directory: ${directory.directoryArn}")

    val children = client.listObjectChildren(ListObjectChildrenRequest {
        directoryArn = directory.directoryArn
        objectReference { selector = "/" }
    })
    // The children field is nullable, and when it is null nothing is printed. Each entry is
    // destructured into two components that are printed as "link -> id".
    children.children?.forEach { (link, id) -> println("child: $link -> $id") }

    val batch = client.batchWrite(BatchWriteRequest {
        directoryArn = directory.directoryArn
        // The attach operation's parent selector /team is the path that the create operation forms
        // from parent / and link name team, so the create is listed first.
        operations = listOf(
            BatchWriteOperation {
                createObject = BatchCreateObject {
                    batchReferenceName = "team"
                    parentReference = ObjectReference { selector = "/" }
                    linkName = "team"
                    schemaFacet = listOf(SchemaFacet { schemaArn = directory.appliedSchemaArn; facetName = "Group" })
                }
            },
            BatchWriteOperation {
                attachObject = BatchAttachObject {
                    parentReference = ObjectReference { selector = "/team" }
                    childReference = ObjectReference { selector = "/people/alice" }
                    linkName = "alice"
                }
            },
        )
    })
    // A null identifier prints as the word null through the string template.
    batch.responses?.forEach { println("batch: created ${it.createObject?.objectIdentifier} attached ${it.attachObject?.attachedObjectIdentifier}") }

    // Only the delete is guarded: a failure here is printed with the exception's class name and
    // message instead of ending main. Failures in the earlier calls propagate out of runBlocking.
    try {
        client.deleteDirectory(DeleteDirectoryRequest { directoryArn = directory.directoryArn })
    } catch (e: Exception) {
        println("error: ${e::class.simpleName}: ${e.message}")
    }
}
