/*
 * Declares the analytics calls that the unified consent screens make. They cover notice,
 * preference-center and confirmation or cancellation modal events, plus error reporting. Callers
 * invoke the call that matches each UI event, and the implementation looks up that event's data
 * and sends it.
 */
package com.norledex.unifiedconsent.domain.analytics

import com.norledex.services.utilities.tools.errors.ProblemData

interface UnifiedConsentAnalyticsHelper {
    fun trackNoticeDisplayedEvent(quebecUser: Boolean)
    fun trackNoticeAcceptAllButtonClickedAction()
    fun trackNoticeManagePreferencesButtonClickedAction()
    fun trackNoticeDigitalPreferencesPolicyLinkClickedAction()
    fun trackNoticeCloseButtonClickedAction()

    fun trackPreferenceCenterDisplayedFromSettingsAndSecurity()
    fun trackPreferenceCenterDisplayedFromPrivacyLegal()
    fun trackCookiePolicyClickedFromPrivacyLegalAction()

    fun trackPreferenceCenterDisplayedEvent(postSignOn: Boolean)
    fun trackPreferencesAcceptAllButtonClickedAction()
    /**
     * The three consent flags decide which consent groups the implementation reports. postSignOn
     * only picks which variant of the event is used.
     */
    fun trackPreferencesConfirmChoicesButtonClickedAction(
        functionalityConsent: Boolean,
        performanceConsent: Boolean,
        advertisingConsent: Boolean,
        postSignOn: Boolean
    )

    fun trackPreferencesDigitalPreferencesPolicyLinkClickedAction(postSignOn: Boolean)
    fun trackPreferencesBackButtonClickedAction()
    fun trackPreferencesCloseButtonClickedAction()

    fun trackPreferencesConfirmationModalDisplayed()
    fun trackPreferencesConfirmationModalButtonClickedAction(button: String)
    fun trackPreferencesCancellationModalDisplayed()
    fun trackPreferencesCancellationModalButtonClickedAction(button: String)

    /**
     * One error report is sent for each problem in the list.
     */
    fun trackErrorEvent(problems: List<ProblemData>)
}
