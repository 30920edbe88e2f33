/*
 * Holds the overall pass flag and the per-rule details behind it.
 */
package com.norledex.password.ui.tools

data class PasswordValidationResult(
    val valid: Boolean,
    val details: List<PasswordValidationResultDetail>
)
