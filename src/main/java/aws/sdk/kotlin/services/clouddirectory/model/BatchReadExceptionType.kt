/*
 * Lists the thirteen read error kinds, each with a value string equal to its constant name.
 */
package aws.sdk.kotlin.services.clouddirectory.model

public enum class BatchReadExceptionType(public val value: String) {
    ValidationException("ValidationException"),
    InvalidArnException("InvalidArnException"),
    ResourceNotFoundException("ResourceNotFoundException"),
    InvalidNextTokenException("InvalidNextTokenException"),
    AccessDeniedException("AccessDeniedException"),
    NotNodeException("NotNodeException"),
    FacetValidationException("FacetValidationException"),
    CannotListParentOfRootException("CannotListParentOfRootException"),
    NotIndexException("NotIndexException"),
    NotPolicyException("NotPolicyException"),
    DirectoryNotEnabledException("DirectoryNotEnabledException"),
    LimitExceededException("LimitExceededException"),
    InternalServiceException("InternalServiceException");

    public companion object {
        /**
         * Scans values(), which builds a new array on each call, for an exact, case-sensitive
         * match. For example, fromValue("NotIndexException") returns NotIndexException, while an
         * unknown or differently cased string makes first throw NoSuchElementException.
         */
        public fun fromValue(str: String): BatchReadExceptionType = values().first { it.value == str }
    }
}
