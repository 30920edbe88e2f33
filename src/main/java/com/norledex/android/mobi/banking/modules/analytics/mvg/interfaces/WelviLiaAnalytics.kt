/*
 * Declares hooks for an insights feature: settings, opt-in, opt-out, sign-up and guided tour
 * screens, plus bottom navigation. Most take no arguments; a few pass page names or a tour page
 * number.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface WelviLiaAnalytics {

    // Micro Mobile Insights
    fun trackInsightsSettingsInjection()
    fun trackInsightsSettingsState()
    fun trackSettingsAboutInsightsAction()
    fun trackSettingsInsightsHubInjection()
    fun trackOptInGettingThingsReadyState()
    fun trackGettingThingsReadyInsightAlertsOnAction()
    fun trackGettingThingsReadyInsightAlertsOffAction()
    fun trackInsightsClickState(pageHierarchy: String, pageName: String)

    // Mobile Insights Hub
    fun trackSettingsInsightsHubState()
    fun trackSettingsManageInsightAlertsInjection()
    fun trackSignUpPopUpState()
    fun trackOptOutDetailsState()
    fun trackOptOutConfirmationState()
    fun trackSignUpProceedInjection()
    fun trackLegalDisclaimerAction()
    fun trackCtaOutOfDateAppState()

    // Mobile Insights Opt-in
    fun trackSettingsGuidedTourInjection()
    fun trackOptInConfirmationTourState(tourPageNumber: Int)
    fun trackOptInDetailState()

    /**
     * isInsights is a nullable Boolean defaulting to false, so callers may omit it or pass null,
     * and implementations must treat null apart from false. Overrides inherit this default and
     * cannot redeclare it.
     */
    fun trackDigitalMoneyManagementBottomNav(pageName: String, isInsights: Boolean? = false)
}
