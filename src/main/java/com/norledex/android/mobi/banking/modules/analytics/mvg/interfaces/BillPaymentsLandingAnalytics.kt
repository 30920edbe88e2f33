package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

/**
 * Interface to declare bill payments landing page analytics.
 */
interface BillPaymentsLandingAnalytics {

    /**
     * To track state when user navigates to the bill payments landing page
     */
    fun trackBillPaymentsLandingPageState()

    /**
     * To track the autopay action on the bill payments landing page
     */
    fun trackBillPaymentLandingPageAutopayAction()


}
