/*
 * Builds and shows the alert dialogs used by the registration settings screen: two that confirm
 * discarding edits, two that confirm a saved profile, and three informational pop-ups. Every
 * public method follows the same path. It reads the activity from the weak reference and returns
 * silently if it is gone. It then assembles an alert with AlertFragmentFactory.Builder, attaches
 * listeners to the button ids, and shows the alert through the activity's support fragment manager
 * under a string tag. The weak activity reference is the only shared state, and the methods need
 * no particular call order.
 */
package com.norledex.rallaren.settings

import app.ui.alert.DismissingClickListener
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.SimpleAlertClickListener
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import java.lang.ref.WeakReference

/**
 * Holds the activity only weakly, so this provider does not keep a finished activity alive. Once
 * the activity has been collected, every show method below does nothing.
 */
class RallarenSettingsViewProvider(context: FragmentActivity) {
    @JvmField
    val activityRef = WeakReference(context)
    /**
     * This is evaluated on each access, so it can turn null between calls even if it was non-null
     * before.
     */
    val activity: FragmentActivity?
        get() = activityRef.get()

    /**
     * Display an alert dialog to confirm user's intention to discard registration changes
     *
     * @param clickListener The callback once the user tapped on YES
     */
    fun showDiscardRallarenRegistrationConfirmationDialog(clickListener: View.OnClickListener) {
        // Copying the property into a local lets the null check smart-cast it, and the later
        // supportFragmentManager call uses that same checked instance.
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message =
                R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_title
            // The YES text sits on the R.id.negative button and the NO text on R.id.positive, so
            // the caller's callback is wired to negative below.
            val alertFragment = AlertFragmentFactory.Builder()
                .addTitle(message)
                .addButton(R.id.negative, R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_yes_button, 0)
                .addButton(R.id.positive, R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_no_button, 0)
                .addMessage(R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_settings_registration_cancel_rallaren_profile_registration_confirmation_message)
                .create()
            // The builder result is force-unwrapped, so a null from create() throws
            // NullPointerException here. The NO button gets only a SimpleAlertClickListener and
            // never reaches the caller's listener.
            alertFragment!!.setClickListener(R.id.positive, SimpleAlertClickListener(alertFragment, 5))
            // The caller's clickListener reaches this dialog only through the YES button, wrapped
            // in DismissingClickListener together with the fragment.
            alertFragment.setClickListener(R.id.negative, DismissingClickListener(alertFragment, clickListener, 12))
            // Setting showsDialog makes the fragment appear as a dialog window rather than inside
            // a view container.
            alertFragment.showsDialog = true
            // The tag names the fragment inside the activity's fragment manager, so it can be
            // looked up by that tag.
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_CANCEL_RALLAREN_REGISTRATION_CONFIRMATION"
            )
        }
    }

    /**
     * Display an alert dialog to confirm user's intention to discard the Update Profile changes
     *
     * @param clickListener The callback once the user tapped on YES
     */
    fun showDiscardRallarenUpdateProfileChangesDialog(clickListener: View.OnClickListener) {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message =
                R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_message
            // As in the registration discard dialog, YES is on R.id.negative and NO on
            // R.id.positive, and the same resource supplies both the message and its content
            // description.
            val alertFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_title)
                .addButton(R.id.negative, R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_yes_button, 0)
                .addButton(R.id.positive, R.string.rallaren_settings_registration_cancel_update_rallaren_profile_confirmation_no_button, 0)
                .addMessage(message)
                .addMessageContentDescription(message)
                .create()
            alertFragment!!.setClickListener(R.id.positive, SimpleAlertClickListener(alertFragment, 8))
            // Only the YES (negative) button carries the caller's callback; the NO button gets a
            // SimpleAlertClickListener.
            alertFragment.setClickListener(R.id.negative, DismissingClickListener(alertFragment, clickListener, 15))
            alertFragment.showsDialog = true
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_CANCEL_UPDATE_RALLAREN_PROFILE_CONFIRMATION"
            )
        }
    }

    /**
     * A single-button notice shown after registration; the caller's listener is attached to its
     * only button.
     */
    fun showRallarenProfileRegisteredConfirmationDialog(clickListener: View.OnClickListener) {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message = R.string.rallaren_settings_registration_confirmation_message
            // enableFlagModal is set only in this dialog and in the profile-updated one; the
            // discard and informational dialogs leave it unset.
            val alertFragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_ok_button, 0)
                .addMessage(message)
                .addMessageContentDescription(message)
                .enableFlagModal()
                .create()
            // The only button wraps the caller's listener, so closing this notice is the caller's
            // single hook.
            alertFragment!!.setClickListener(R.id.positive, DismissingClickListener(alertFragment, clickListener, 14))
            alertFragment.showsDialog = true
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_RALLAREN_PROFILE_REGISTERED_CONFIRMATION"
            )
        }
    }

    /**
     * Mirrors the registered confirmation: same OK button text, modal flag, and one
     * callback-bearing button, but a different message and tag.
     */
    fun showRallarenProfileUpdatedConfirmationDialog(clickListener: View.OnClickListener) {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message =
                R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_title
            val alertFragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.rallaren_settings_registration_rallaren_profile_udpated_confirmation_ok_button, 0)
                .addMessage(message)
                .addMessageContentDescription(message)
                .enableFlagModal()
                .create()
            alertFragment!!.setClickListener(R.id.positive, DismissingClickListener(alertFragment, clickListener, 13))
            alertFragment.showsDialog = true
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_RALLAREN_PROFILE_UDPATED_CONFIRMATION"
            )
        }
    }

    /**
     * Takes no callback, because its OK button gets only a SimpleAlertClickListener and no caller
     * code runs when it is tapped.
     */
    fun showRallarenRegistrationTermsAndConditionsUncheckedConfirmation() {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message =
                R.string.rallaren_settings_registration_terms_and_conditions_checkbox_unchecked_confirmation_message
            val alertFragment = AlertFragmentFactory.Builder()
                .addButton(
                    R.id.positive,
                    R.string.rallaren_settings_registration_terms_and_conditions_checkbox_unchecked_confirmation_ok_button,
                    0
                )
                .addMessage(message)
                .addMessageContentDescription(message)
                .create()
            alertFragment!!.setClickListener(R.id.positive, SimpleAlertClickListener(alertFragment, 7))
            alertFragment.showsDialog = true
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_RALLAREN_REGISTRATION_TERMS_AND_CONDITIONS_UNCHECKED_CONFIRMATION"
            )
        }
    }

    /**
     * An informational pop-up with a title and a Close button; like the terms notice, it exposes
     * no callback.
     */
    fun showRallarenSettingsRegistrationEmailInformationDialog() {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message =
                R.string.rallaren_settings_registration_email_address_info_popup_message
            val alertFragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.close, 0)
                .addTitle(R.string.rallaren_settings_registration_email_address_info_popup_title)
                .addMessage(message)
                .addMessageContentDescription(message)
                .create()
            alertFragment!!.setClickListener(R.id.positive, SimpleAlertClickListener(alertFragment, 4))
            alertFragment.showsDialog = true
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_RALLAREN_REGISTRATION_TERMS_AND_CONDITIONS_UNCHECKED_CONFIRMATION"
            )
        }
    }

    /**
     * Built the same way as the email pop-up, with only the title and message resources and the
     * listener's numeric argument differing.
     */
    fun showRallarenSettingsRegistrationNicknameInformationDialog() {
        val activity: FragmentActivity? = activity
        if (null != activity) {
            @StringRes val message =
                R.string.rallaren_settings_registration_nickname_info_popup_message
            val alertFragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.close, 0)
                .addTitle(R.string.rallaren_settings_registration_nickname_info_popup_title)
                .addMessage(message)
                .addMessageContentDescription(message)
                .create()
            alertFragment!!.setClickListener(R.id.positive, SimpleAlertClickListener(alertFragment, 6))
            alertFragment.showsDialog = true
            alertFragment.show(
                activity.supportFragmentManager,
                "TAG_RALLAREN_REGISTRATION_TERMS_AND_CONDITIONS_UNCHECKED_CONFIRMATION"
            )
        }
    }
}
