/*
 * Pairs one password rule type with whether that rule passed.
 */
package com.norledex.password.ui.tools

data class PasswordValidationResultDetail(
    val type: PasswordValidatorRuleType,
    val success: Boolean
)
