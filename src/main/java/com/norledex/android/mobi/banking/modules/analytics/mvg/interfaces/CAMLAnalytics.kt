package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Tracking hooks for the cancel, skip and skip view states of the CAML screens.
 */
interface CAMLAnalytics {
    /**
     * Function to track state when user clicks on cancel.
     */
    fun trackCAMLRCDCCCancel()

    /**
     * Function to track state when user clicks on skip.
     */
    fun trackCAMLRCDCCSkip()

    /**
     * Function to track the skip view.
     */
    fun trackCAMLRCDCCSkipView()

}
