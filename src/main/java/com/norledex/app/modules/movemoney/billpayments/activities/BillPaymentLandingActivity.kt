/*
 * Hosts the bill payments landing screen and serves as its view, sending each user choice to
 * another screen through the navigation graph. On create it tags the launch intent with the bill
 * payments drawer id, lets the base activity start, then records the landing page state for
 * analytics. Only when the session check passes does it inflate the layout and find the
 * NavController used by the three show methods.
 */
package com.norledex.app.modules.movemoney.billpayments.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.BillPaymentsLandingAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.tools.BillPaymentDestination
import com.norledex.app.databinding.ActivityBillPaymentLandingBinding
import com.norledex.app.modules.movemoney.billpayments.landing.BillPaymentLandingView

class BillPaymentLandingActivity : AppBoyActivity(), BillPaymentLandingView {

    private val billPaymentsLandingAnalyticsTracking: BillPaymentsLandingAnalyticsTracking by lazy {
        BANKING.getUtilities().analyticsTrackingManager.billPaymentsLandingAnalyticsTracking
    }
    private lateinit var contentBinding: ActivityBillPaymentLandingBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Put on the intent before super.onCreate so the drawer id is already there while the base
        // class's onCreate runs.
        intent.putExtra("drawer", SidePanelDrawerType.BILL_PAYMENTS.id)
        super.onCreate(savedInstanceState)
        // Analytics run before the session check, so the landing state is tracked even for
        // launches that stop early.
        with(billPaymentsLandingAnalyticsTracking) {
            addPageDataToMap(analyticsData.landingPageState.page)
            trackState()
        }
        // Stop here when the launch was aborted before the content is set up
        if (isFinishingWithoutSession) {
            return
        }
        contentBinding = ActivityBillPaymentLandingBinding.inflate(layoutInflater)
        setContentView(contentBinding.root)
        // navController is set only here, so the show methods below need onCreate to have passed
        // the session check.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    override fun showUpcomingBills() {
        navController.navigate(
            R.id.action_billPaymentLandingFragment_to_upcomingTransactionsActivity,
            Bundle().apply {
                putSerializable(
                    "BILL_PAYMENT_DESTINATION",
                    BillPaymentDestination.UPCOMING_BILLS
                )
            }
        )
    }

    override fun showManagePayees() {
        // Uses the same action as showPayABill; the two differ only in the destination placed in
        // the bundle.
        navController.navigate(
            R.id.action_billPaymentLandingFragment_to_billPaymentActivity,
            Bundle().apply { putSerializable("BILL_PAYMENT_DESTINATION", BillPaymentDestination.MANAGE_PAYEES) }
        )
    }

    override fun showPayABill() {
        navController.navigate(
            R.id.action_billPaymentLandingFragment_to_billPaymentActivity,
            Bundle().apply {
                putSerializable(
                    "BILL_PAYMENT_DESTINATION",
                    BillPaymentDestination.PAY_A_BILL
                )
            }
        )
    }

    override fun isBillPaymentsEnabled(): Boolean {
        return BANKING.getRules().drawerItemRules.hasBillPaymentFeature()
    }

    override fun isSidePanelHidden(): Boolean {
        return false
    }
}
