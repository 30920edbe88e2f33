/*
 * Shows the contact-us screen inside the side-panel drawer, with deep linking and the message
 * centre on, no action bar back button and no action bar controller. onCreate marks the intent
 * with the contact-us drawer id, stops early if the session check makes the activity finish, then
 * inflates the layout and its navigation graph. Booking and cancel callbacks from the appointment
 * listener both go through launchFenmeRia and are then tracked. Each launch opens the meeting
 * scheduler with a different code from ContactUsRulesImpl.
 */
package com.norledex.connect.contactus

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.FenmeRia
import com.norledex.connect.R
import com.norledex.connect.contactus.helpers.ContactUsRequestHelper
import com.norledex.connect.contactus.rules.ContactUsRulesImpl
import com.norledex.connect.integration.CONNECT
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.interfaces.OnlineSalesAppointmentBookingListener

class ContactUsActivity : ParityActivity(), OnlineSalesAppointmentBookingListener {

    override fun hasDrawer(): Boolean = true

    override fun hasActionBarBack(): Boolean = false

    override fun hasDeepLinking(): Boolean = true

    override fun hasMessageCentre(): Boolean = true

    /**
     * Returns null, so this screen supplies no action bar controller.
     */
    override fun createActionbarController(): ActionbarController<AppCompatActivity>? =
            null

    /**
     * Launch OLSA
     */
    override fun bookAMeetingClicked(url: String, hasFinancialAdvisor: Boolean) {
        // Booking uses the booking code with advisor selection shown. The tracking call is skipped
        // when contactUsAnalytics is null.
        launchFenmeRia(ContactUsRulesImpl().bookingItrcForContactUs, true)
        CONNECT.getTracking().contactUsAnalytics?.trackContactUsBookMeetingAction()
    }

    /**
     * Launch OLSA with "cancel" context enabled
     */
    override fun cancelMeetingClicked(url: String, hasFinancialAdvisor: Boolean) {
        // Cancel uses the review code and hides advisor selection, unlike booking.
        launchFenmeRia(ContactUsRulesImpl().reviewItrcForContactUs, false)
        CONNECT.getTracking().contactUsAnalytics?.trackContactUsCancelMeetingAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is written before super.onCreate, so the extra is already on the intent while the
        // base class is created. With a null intent nothing is added.
        intent?.putExtra("drawer", SidePanelDrawerType.CONTACT_US.id)
        super.onCreate(savedInstanceState)

        // When the session check is required and the activity is finishing, no layout or graph is
        // set up.
        if (hasSessionCheck() && isFinishingWithoutSession()) return

        setContentView(R.layout.activity_contact_us)
        // The graph is set only after setContentView has inflated the screen's layout.
        navController.setGraph(R.navigation.navigation_contact_us)
    }

    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        // The base setup runs first, then the contact-us request helper is added to the registered
        // helpers.
        requestHelpers.registerHelper(ContactUsRequestHelper::class.java)
    }

    /**
     * Builds the launch bundle and navigates to the meeting scheduler. For example, booking passes
     * FenmeRia(true, booking code).
     */
    fun launchFenmeRia(itrcCode: String, isFASelectionVisible: Boolean) {
        val bundle = Bundle().apply {
            putSerializable(
                "ARG_LAUNCH",
                FenmeRia(isFASelectionVisible, itrcCode)
            )
            // The target screen gets the default drawer id instead of the contact-us one set in
            // onCreate.
            putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
        }

        navigateLauncherAction("com.norledex.mobi.android.MEETING_SCHEDULER", bundle, 0)
    }

}
