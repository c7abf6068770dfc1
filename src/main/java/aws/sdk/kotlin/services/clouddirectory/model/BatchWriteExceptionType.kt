/*
 * Lists the error kinds a batch write failure can report. Each entry carries a wire string that
 * matches the entry name exactly.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class BatchWriteExceptionType(public val value: String) {
    InternalServiceException("InternalServiceException"),
    ValidationException("ValidationException"),
    InvalidArnException("InvalidArnException"),
    LinkNameAlreadyInUseException("LinkNameAlreadyInUseException"),
    StillContainsLinksException("StillContainsLinksException"),
    FacetValidationException("FacetValidationException"),
    ObjectNotDetachedException("ObjectNotDetachedException"),
    ResourceNotFoundException("ResourceNotFoundException"),
    AccessDeniedException("AccessDeniedException"),
    InvalidAttachmentException("InvalidAttachmentException"),
    NotIndexException("NotIndexException"),
    NotNodeException("NotNodeException"),
    IndexedAttributeMissingException("IndexedAttributeMissingException"),
    ObjectAlreadyDetachedException("ObjectAlreadyDetachedException"),
    NotPolicyException("NotPolicyException"),
    DirectoryNotEnabledException("DirectoryNotEnabledException"),
    LimitExceededException("LimitExceededException"),
    UnsupportedIndexTypeException("UnsupportedIndexTypeException");

    public companion object {
        /**
         * Compares each entry's value case-sensitively and returns null when nothing matches. For
         * example, "LimitExceededException" gives LimitExceededException, while
         * "limitexceededexception" gives null. FacetAttributeType.fromValue throws in that case
         * instead.
         */
        public fun fromValue(str: String): BatchWriteExceptionType? = values().firstOrNull { it.value == str }
    }
}
