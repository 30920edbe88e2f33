/*
 * Keeps login results in one process-wide object whose fields are set by the login listener
 * callbacks and read once through getAndClear. onBiometricLoginFailed sets the reset flag only if
 * onBiometricLoginStarted was called first.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.edesauthmobile.manager.BiometricLoginStateListener

object CahLoginPasswordHolder : BiometricLoginStateListener {

    private var password: String? = null
    private var passwordResetPending: Boolean = false
    private var biometricLoginInProgress: Boolean = false
    private var encryptedCardNumber: String? = null

    /**
     * Returns password, reset flag and encrypted card number in that order, then resets every
     * field, so a second call returns (null, false, null).
     */
    fun getAndClear(): Triple<String?, Boolean, String?> {
        val pwd = password
        val reset = passwordResetPending
        val encryptedCard = encryptedCardNumber
        password = null
        passwordResetPending = false
        biometricLoginInProgress = false
        encryptedCardNumber = null
        return Triple(pwd, reset, encryptedCard)
    }

    fun clear() {
        password = null
        passwordResetPending = false
        biometricLoginInProgress = false
        encryptedCardNumber = null
    }

    override fun onPasswordLoginSuccess(password: String) {
        this.password = password
    }

    override fun onBiometricLoginStarted() {
        biometricLoginInProgress = true
    }

    override fun onPasswordResetCompleted(encryptedCardNumber: String, newPassword: String) {
        // A blank new password leaves all stored state unchanged.
        if (newPassword.isNotBlank()) {
            password = newPassword
            this.encryptedCardNumber = encryptedCardNumber
            passwordResetPending = true
        }
    }

    /**
     * Only the in-progress flag is cleared; the stored password stays until getAndClear or clear
     * runs.
     */
    override fun onLoginCompleted() {
        biometricLoginInProgress = false
    }

    override fun onBiometricLoginFailed() {
        // Only a failure during a started biometric login marks the flag
        if (biometricLoginInProgress) {
            passwordResetPending = true
        }
        biometricLoginInProgress = false
    }
}
