package com.norledex.services.utilities.forms.validation

/**
 * Base class for rules that validate a user-entered piece of content
 */

sealed class ValidationRule(
    open val id: Int,
) {

    //********************************************************************
    //region - Details
    //********************************************************************

    abstract val message: String


    /**
     * The base returns false, so a rule that does not override this, such as AlwaysError, fails
     * every item.
     */
    open fun <T>isValid(item: T?): Boolean {
        return false
    }

    //********************************************************************
    //endregion - Details
    //********************************************************************



    //********************************************************************
    //region - Creation
    //********************************************************************

    /**
     * Base class for rules that match the content against a [Regex]; null content passes
     */
    sealed class PatternValidationRule(
        override val id: Int = VALIDATE_PATTERN,
        override val message: String,
        private val regex: Regex
    ) : ValidationRule(id = id) {
        override fun <T> isValid(item: T?):Boolean {
            // Non-text items become the empty string, so they match only if the pattern accepts
            // empty text.
            val text = item as? CharSequence ?: ""
            // Null passes even when the pattern rejects the empty string used in its place.
            return text.matches(regex) || item == null
        }
    }



    /**
     * Simple rule that always invalidates
     */
    data class AlwaysError(
        override val message: String = "Invalid"
    ) : ValidationRule(
        id = VALIDATE_REQUIRED,
    )


    /**
     * Rule that requires non-blank text, a true boolean or an integer
     */
    data class Required(
        override val message: String = "Required"
    ) : ValidationRule(
        id = VALIDATE_REQUIRED,
    ) {

            /**
             * Any Int passes, including zero and negatives; a false Boolean, null and other types
             * fail.
             */
            override fun <T>isValid(item: T?): Boolean {
            return when (item) {
                is CharSequence -> item.isNotBlank()
                is Boolean -> item
                is Int -> true
                else -> false
            }
        }
    }


    /**
     * Rule that caps text at maxLength characters; null passes and non-text counts as length zero.
     */
    sealed class MaxLength(
        private val maxLength: Int,
        override val message: String,
    ) : ValidationRule(
        id = VALIDATE_LENGTH_MAX,
    ){
        override fun <T>isValid(item: T?): Boolean {
            // Non-text items count as length zero and so always pass.
            val conv = (item as? CharSequence) ?: ""
            return conv.length <= maxLength || item == null
        }
    }

    /**
     * Rule that requires at least minLength characters; null passes.
     */
    sealed class MinLength(
        private val minLength: Int,
        override val message: String,
    ) : ValidationRule(
        id = VALIDATE_LENGTH_MIN,
    ){
        override fun <T> isValid(item: T?): Boolean {
            // Non-text items count as length zero, so they fail whenever minLength is above zero.
            val text = (item as? CharSequence) ?: ""
            return text.length >= minLength || item == null
        }
    }


    /**
     * Rule that requires text of exactly [length] characters; null content passes
     */
    sealed class EqualLength(
        private val length: Int,
        override val message: String,
    ) : ValidationRule(
        id = VALIDATE_LENGTH_EQUAL,
    ) {

        /**
         * With length 0, non-text items pass because they count as the empty string.
         */
        override fun <T>isValid(item: T?): Boolean {
            val text = (item as? CharSequence) ?: ""
            return text.length == length || item == null
        }
    }

    /**
     * Rule that matches the content against the email pattern
     */
    data class EmailPatternValidation (
        override val message:String
    ) : PatternValidationRule(
        id = VALIDATE_PATTERN_EMAIL,
        message = message,
        regex = RegExPatterns.REGEX_EMAIL
    )


    /**
     * Rule that matches the content against the phone pattern
     */
    data class PhonePatternValidation (
        override val message:String
    ) : PatternValidationRule(
        id = VALIDATE_PATTERN_PHONE,
        message = message,
        regex = RegExPatterns.REGEX_PHONE
    )



    //********************************************************************
    //endregion - Creation
    //********************************************************************

}
