// Stand-in for the maker's runtime: holds only what this project calls.
package aws.smithy.kotlin.runtime.client

class ExecutionContext
