package com.norledex.billpayment.ui.views.screens

/** Analytics page name of the bill payment landing screen, as its state is tracked. */
const val BILLPAYMENT_LANDING_PAGE = "bill-payments"

/** Analytics site section of the bill payment screens. */
const val BILL_PAYMENTS_SITE_SECTION = "payments"

/**
 * Screen names reported for the bill payment pages; a page that is not listed is reported under
 * its own page name.
 */
object BillPaymentAnalyticMapping {
    fun getScreenNameMap(): Map<String, String> = mapOf(
        BILLPAYMENT_LANDING_PAGE to BILLPAYMENT_LANDING_PAGE
    )
}
