package com.norledex.app.modules.systemaccess.settings

/**
 * The interface which listens to click events from the Security Hub landing page
 * and notify the activity to call the corresponding navigation method.
 *
 */
interface SecurityHubEventListener {
    /** Navigates to the Choose Four-Digit PIN page. */
    fun navigateToChoosePin()
    /** Navigates to the Change Password page. */
    fun navigateToChangePassword()
    /** Navigates to the Set up Fingerprint page. */
    fun navigateToFingerprintSetup()
    /** Navigates to the Fraud Prevention page. */
    fun navigateToFraudPrevention()
    /** Navigates to the Privacy & Security page. */
    fun navigateToPrivacyAndSecurityPage()
    /** Navigates to the Security Guarantee page. */
    fun navigateToSecurityGuaranteePage()
    /** Navigates to the Restricted flow page. */
    fun navigateToRestrictedFlowPage()
    /** Navigates to the Verification Contact page. */
    fun navigateToVerificationContactInformation()
}
