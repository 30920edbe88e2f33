package com.norledex.app.modules.welvilia.listeners

/**
 * View actions of the Micro Mobile Insights screens that the ignite/prb view providers
 * handle respectively.
 */
interface WelviLiaViewProviderListener {
    /**
     * Handle on sign up for mobile insights button with provider logic
     */
    fun onWelviLiaSignUpForInsights()

    /**
     * Handle on opt-in confirmation with provider logic
     */
    fun onWelviLiaOptInConfirm()

    /**
     * Handle on opt-out confirmation with provider logic
     */
    fun onWelviLiaOptOutConfirm()

    /**
     * Handle on cancel button of opt in dialog
     */
    fun onCancelOptInDialog()

    /**
     * Handle on cancel button of opt out dialog
     */
    fun onCancelOptOutDialog()

    /**
     * Perform logic when cancel button is pressed on WelviLia UI
     */
    fun onCancelWelviLia() {}

    /**
     * Perform logic when Learn More is clicked
     */
    fun onClickLearnMoreWelviLia() {}

    /**
     * Perform logic when legal disclaimer is clicked
     */
    fun onClickLegalDisclaimerWelviLia() {}

    /**
     * Perform logic when options "MICRO Mobile Insights Settings" is clicked
     */
    fun onOptionsWelviLiaSettings() {}

    /**
     * Perform logic when option "About MICRO Mobile Insights" is clicked
     */
    fun onOptionsAboutInsights() {}

    /**
     *  Perform logic when options "Manage My Transaction Alerts" is clicked
     */
    fun onOptionsManageMyAlerts() {}
}
