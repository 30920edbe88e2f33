package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Tracking hooks for the e-Transfer landing page and its related flows.
 */
interface RallarenAnalytics {

    /**
     * A function that tracks the state when the user navigates to the Rallaren Landing screen
     */
    fun trackRallarenLandingPageState(showingFeatureHighlight: Boolean)

    /**
     * A function that tracks the state when the user navigates to the Rallaren Transaction History flow
     */
    fun trackRallarenTransactionHistoryInjection()

    /**
     * A function that tracks the state when the user navigates to the Rallaren T&C screen
     */
    fun trackRallarenTermsAndConditionState()

    /**
     * The function that tracks the state when the user navigates to the Rallaren Autodeposit screen
     */
    fun trackRallarenAutodepositState()

    /**
     * The function that tracks the action when the user selects on Rallaren Autodeposit Enable Now CTA
     */
    fun trackRallarenAutodepositEnableNowAction()

    /**
     * The function that tracks the action when the user selects on Rallaren Autodeposit Maybe Later CTA
     */
    fun trackRallarenAutodepositMaybeLaterAction()

    /**
     * A function that tracks the state when the user navigates to the Rallaren Stop Transfer flow
     */
    fun trackRallarenStopTransferInjection()

    /**
     * A function that tracks the action when the user clicks on OTVC register
     */
    fun trackRallarenOtvcRegisterClickAction()

    /**
     * A function that tracks the action when the user has no eligible account,
     * tries to navigate to the Rallaren Landing screen
     */
    fun trackRallarenLandingNoEligibleAccount()

    /**
     * A function that tracks the fact that the user is not OTVC enrolled
     * and tries to send an Rallaren whose amount is over 3K
     */
    fun trackRallarenMoreThan3KOtvcNotEnrolled()

    /**
     * A function that tracks the state when the user receives an push disable alert
     * once the OTVC register is complete
     */
    fun trackRallarenOtvcPushDisableError()
    /**
     * Tracks the e-Transfer schedule action.
     */
    fun trackRallarenSchedule()
    /**
     * name identifies which contextual insight was clicked.
     */
    fun trackContextualInsightsClickAction(name: String)
    fun trackRallarenSettingHubState()
    /**
     * Tracks a click on the dynamic limit check.
     */
    fun trackRallarenDynamicLimitCheckClickAction()
}
