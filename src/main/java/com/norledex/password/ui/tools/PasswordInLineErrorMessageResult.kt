/*
 * Pairs whether a new password passes with the strength grade shown inline.
 */
package com.norledex.password.ui.tools

data class PasswordInLineErrorMessageResult(
    val valid: Boolean,
    val strengthStatus: PasswordStrengthStatus
)
