package com.norledex.edesauthmobile.manager

/**
 * Listener interface for biometric login state changes.
 */
interface BiometricLoginStateListener {
    /**
     * Called when a biometric login attempt starts.
     */
    fun onBiometricLoginStarted()
    
    /**
     * Called when a password login succeeds.
     * 
     * @param password The successful password
     */
    fun onPasswordLoginSuccess(password: String)
    
    /**
     * Called when a biometric login fails.
     */
    fun onBiometricLoginFailed()
    
    /**
     * Called when a login completes.
     */
    fun onLoginCompleted()
    
    /**
     * Called when a password reset completes successfully.
     * 
     * @param encryptedCardNumber The encrypted card number of the user.
     * @param newPassword The newly set password.
     */
    fun onPasswordResetCompleted(encryptedCardNumber: String, newPassword: String)
}
