/*
 * Opens the WelviLia screens and dialogs for one activity. Full screens are shown by passing a
 * fragment class to a BasePanelStateManipulator. Opt-in and opt-out confirmations are modal alerts
 * shown through the activity's support fragment manager. The settings menu is a
 * SimpleChoiceFragment whose option list and click positions change with the alerts feature. The
 * activity is held weakly, so every resource and fragment-manager lookup depends on it still being
 * reachable.
 */
package com.norledex.app.modules.welvilia.tools

import alert.buttons.AlertButtonClickListener
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.app.R
import com.norledex.app.modules.welvilia.fragments.WelviLiaGettingReadyFragment
import com.norledex.app.modules.welvilia.fragments.WelviLiaHubFragment
import com.norledex.app.modules.welvilia.fragments.WelviLiaRegistrationFragment
import com.norledex.app.modules.welvilia.listeners.WelviLiaViewProviderListener
import com.norledex.framework.fragments.SimpleChoiceFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.tools.BasePanelStateManipulator
import java.lang.ref.WeakReference
import welvilia.ui.SettingsOptionClickListener

class WelviLiaViewProvider(context: FragmentActivity) {

    /**
     * A weak reference keeps this provider from holding the activity in memory, so context returns
     * null once the activity has been collected.
     */
    private val contextReference: WeakReference<FragmentActivity> = WeakReference(context)
    val context: FragmentActivity?
        get() = contextReference.get()

    fun launchWelviLia(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(WelviLiaHubFragment::class.java)
    }

    fun showWelviLiaOptInVerification(
        @StringRes title: Int,
        @StringRes message: Int
    ) {
        // A modal alert with negative and positive buttons, each using the opt-in labels and the
        // shared verification layout.
        val fragment = AlertFragmentFactory.Builder()
            .addTitle(title)
            .enableFlagModal()
            .addMessage(message)
            .addButton(R.id.negative, R.string.systemaccess_welvilia_optin_verification_button_no, 0)
            .addButton(R.id.positive, R.string.systemaccess_welvilia_optin_verification_button_yes, 0)
            .setLayoutId(R.layout.fragment_verification)
            .create()
        // A single listener instance serves both buttons; the integer passed here differs from the
        // one used by the opt-out dialog.
        AlertButtonClickListener(fragment, 12).apply {
            fragment.setLeftButtonListener(this)
            fragment.setRightButtonListener(this)
        }
        fragment.setShowsDialog(true)
        // The activity must still be alive when this runs; the tag names the dialog within the
        // fragment manager.
        fragment.show(context?.supportFragmentManager!!, TAG_MICRO_MOBILE_INSIGHTS_OPT_IN_VERIFICATION)
    }

    fun showWelviLiaOptOutVerification(
        @StringRes title: Int,
        @StringRes message: Int
    ) {
        // Same construction as the opt-in dialog, using the opt-out button labels, listener
        // integer and tag.
        val fragment = AlertFragmentFactory.Builder()
            .addTitle(title)
            .enableFlagModal()
            .addMessage(message)
            .addButton(R.id.negative, R.string.systemaccess_welvilia_optout_verification_button_no, 0)
            .addButton(R.id.positive, R.string.systemaccess_welvilia_optout_verification_button_yes, 0)
            .setLayoutId(R.layout.fragment_verification)
            .create()
        AlertButtonClickListener(fragment, 11).apply {
            fragment.setLeftButtonListener(this)
            fragment.setRightButtonListener(this)
        }
        fragment.setShowsDialog(true)
        fragment.show(context?.supportFragmentManager!!, TAG_MICRO_MOBILE_INSIGHTS_OPT_OUT_VERIFICATION)
    }

    fun showSettingsOptions(
        basePanelStateManipulator: BasePanelStateManipulator,
        welviLiaViewProviderListener: WelviLiaViewProviderListener,
        registeredForWelviLia: Boolean
    ) {
        // The manage-alerts option appears only when the feature flag is on and the user is
        // registered.
        val hasWelviLiaAlertsFeature =
            (hasFeature("WelviLiaAlerts") && registeredForWelviLia)
        // Example: with alerts the list is [manage alerts, preferences, about], giving offsets 1
        // and 2; without alerts it is [preferences, about], giving offsets 0 and 1.
        val insightAlertsOffset = if (hasWelviLiaAlertsFeature) 1 else 0
        val aboutInsightsOffset = if (hasWelviLiaAlertsFeature) 2 else 1

        // The array is sized to the exact number of options, so all three or all two slots are
        // filled below.
        val optionsList = arrayOfNulls<CharSequence?>(if (hasWelviLiaAlertsFeature) 3 else 2)
        if (hasWelviLiaAlertsFeature) {
            // If the activity has been collected, these lookups yield null entries and a null
            // title.
            optionsList[0] = context?.resources?.getString(R.string.welvilia_insight_settings_manage_my_alerts)
        }
        optionsList[insightAlertsOffset] = context?.resources?.getString(R.string.welvilia_insight_settings_set_preferences)
        optionsList[aboutInsightsOffset] = context?.resources?.getString(R.string.welvilia_insight_settings_about_insights)

        val title = context?.resources?.getString(R.string.systemaccess_settings_drawer)
        val args = SimpleChoiceFragment.createArgs(title, optionsList)
        val fragment = SimpleChoiceFragment().apply {
            arguments = args
            // The offsets and flag are passed on so the click listener can map a clicked position
            // back to its option; this refers to the fragment created by apply.
            setClickListener(
                SettingsOptionClickListener(
                    insightAlertsOffset,
                    welviLiaViewProviderListener,
                    aboutInsightsOffset,
                    hasWelviLiaAlertsFeature,
                    this
                )
            )
        }
        basePanelStateManipulator.showDialog(fragment, null, false)
    }

    fun launchWelviLiaGettingReady(basePanelStateManipulator: BasePanelStateManipulator) {
        // Shown as a full panel, the same way as the hub and registration screens.
        basePanelStateManipulator.show(WelviLiaGettingReadyFragment::class.java)
    }

    fun launchWelviLiaRegistration(basePanelStateManipulator: BasePanelStateManipulator) {
        basePanelStateManipulator.show(WelviLiaRegistrationFragment::class.java)
    }

    companion object {
        /**
         * These tags let the fragment manager identify each verification dialog separately.
         */
        private const val TAG_MICRO_MOBILE_INSIGHTS_OPT_IN_VERIFICATION =
            "TAG_MICRO_MOBILE_INSIGHTS_OPT_IN_VERIFICATION"
        private const val TAG_MICRO_MOBILE_INSIGHTS_OPT_OUT_VERIFICATION =
            "TAG_MICRO_MOBILE_INSIGHTS_OPT_OUT_VERIFICATION"
    }
}
