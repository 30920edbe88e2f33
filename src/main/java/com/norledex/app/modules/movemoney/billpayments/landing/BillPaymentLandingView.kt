package com.norledex.app.modules.movemoney.billpayments.landing

/**
 * Host of the bill payment landing menu. The landing rows report their clicks through the
 * on...Clicked callbacks, which open the matching screen.
 */
interface BillPaymentLandingView {
    fun showUpcomingBills()
    fun showManagePayees()
    fun showPayABill()
    fun isBillPaymentsEnabled(): Boolean
    fun isSidePanelHidden(): Boolean

    fun onPayBillClicked() = showPayABill()
    fun onManagePayeesClicked() = showManagePayees()
    fun onUpcomingTransactionsClicked() = showUpcomingBills()
}
