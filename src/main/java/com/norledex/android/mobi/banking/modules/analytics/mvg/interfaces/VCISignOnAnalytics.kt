package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Tracking hooks for the Simplii VCI sign-on page and its dialogs.
 */
interface VCISignOnAnalytics {
    // Simplii VCI Sign on Page
    fun trackSimpliiVCISignOnPageEvent()

    // Simplii VCI Remember my card Dialog
    fun trackSimpliiVCIRememberMyCardDialogEvent()

    // Simplii VCI Link has expired Dialog
    fun trackSimpliiVCILinkExpiredEvent()

}
