package com.norledex.app.modules.welvilia.listeners

/**Support utility for Micro Mobile Insights
 *  This util holds methods reused across sections
 *  to avoid duplicate code segments
 * */
interface WelviLiaSupportListener {
    /**
     * setup the micro-mobile-insights webview toolbar for both ignite and PRB
     */
    fun setupToolbarAfterFetchWelviLiaWidgetUrl()

    /**
     * log on opt close cancel button click
     */
    fun onInsightsCloseClick()

    /**
     * Handle logging when not now button is clicked
     */
    fun onInsightsNotNowClick()

    /**
     * Handle logging when log out while no now button is clicked
     */
    fun onInsightsMyAccountsClick()
}
