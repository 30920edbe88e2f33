/*
 * Values gathered to complete sign-on; the password, biometric flag and encrypted card are
 * optional with defaults.
 */
package com.norledex.edesauthmobile.data

data class SysaTecCompleteData(
    val authenticationCode: String,
    val signOnType: SignOnType,
    val cahSessionId: String,
    val userEnteredPassword: String? = null,
    val shouldUpdateBiometric: Boolean = false,
    val resetPasswordEncryptedCard: String? = null
)
