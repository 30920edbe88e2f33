/*
 * Lists the four password rules a validation result can report on.
 */
package com.norledex.password.ui.tools

enum class PasswordValidatorRuleType {
    VALID_LENGTH,
    LOWERCASE,
    UPPERCASE,
    SPECIAL_CHARS_AND_NUMBERS
}
