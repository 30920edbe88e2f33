/*
 * A single click listener that picks one of many screen actions from an integer kind, then casts
 * its untyped target and payload to the objects that action needs. Each click reads the current
 * state of views or bindings and hands it to a view model, listener, dialog or activity. The
 * target and payload must match the kind, since a wrong pair only fails with a ClassCastException
 * when the click happens. Any kind outside 0 to 17 falls to the last branch, which toggles a
 * collapsible container and uses a LongRef payload to carry the animation duration into a delayed
 * runnable.
 */
package com.norledex.app.modules.systemaccess.settings

import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.android.mobi.banking.main.controllers.BrandingActionbarController
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.LockUnlockCardLockedInformationListener
import com.norledex.cdi.tools.MyProfileFlowGenerator
import com.norledex.component.collapsible.CollapsibleContainerComponent
import com.norledex.component.datadisplay.DataDisplayComponent
import com.norledex.connect.contactus.fragment.ContactUsDetailsFragment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.nga.DeviceRegistrationStatus
import com.norledex.ebanking.models.nga.DeviceResponse
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType
import com.norledex.ebanking.types.ResidentialStatus
import com.norledex.talvolor.databinding.FragmentCameraOverlayBinding
import com.norledex.talvolor.databinding.FragmentTalvolorLandingBinding
import com.norledex.talvolor.ui.extensions.asBase64StringOrEmpty
import com.norledex.talvolor.ui.fragment.CameraOverlayFragment
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.tools.BurntToast
import com.norledex.otvc.databinding.FragmentOtvcIdentifyVerificationTemporaryPasswordBinding
import com.norledex.otvc.ui.views.OTVCConfirmationDialogHelper
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment
import com.norledex.otvc.verification.ui.fragment.PushChannelLookupFunction
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState
import com.norledex.otvc.verification.utils.GenericRadioGroup
import com.norledex.password.databinding.FragmentResetPasswordStepOneBinding
import com.norledex.password.databinding.FragmentResetPasswordStepTwoBinding
import com.norledex.password.ui.fragment.ResetPasswordStepOneFragment
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.databinding.FragmentProfileAddressBinding
import com.norledex.profile.databinding.FragmentProfileOtherAddressBinding
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragmentArgs
import com.norledex.signon.databinding.FragmentSignonCardAndPasswordFormBinding
import com.norledex.signon.ui.adapters.SignOnCarouselAdapter
import com.norledex.signon.ui.fragments.signonfooters.SignOnCardAndPasswordFormFragment
import com.norledex.signon.ui.models.SignOnCarouselModel
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.Utils
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import kotlin.jvm.internal.Ref
import collapsible.CollapsibleActionRunnable

class SettingsClickHandler
    /**
     * Kinds 0 to 17 each have their own branch, and any other value runs the collapsible container
     * branch. Target and payload are stored without checks, so an unmatched pair is only found at
     * click time.
     */
    constructor(
        val kind: Int,
        val target: Any?,
        val payload: Any?,
    ) : View.OnClickListener {

        // Fixes the kind to 17, with the alert dialog as payload and the account as target, for
        // the locked-card information dialog.
        constructor(payload: SimpleAlertFragment, target: Account) : this(17, target, payload)

        @Suppress("LongMethod")
        override fun onClick(view: View) {
            // Every branch does its casts inside the click, so the objects passed at construction
            // are used as they are at the moment of the tap.
            when (kind) {
                0 -> {
                    // clear all data confirmation
                    if (view.id == R.id.positive) {
                        // Only the positive button clears data, and every button, positive or not,
                        // still reaches the dismiss below.
                        val settingsActivity = target as AppSettingsActivity
                        settingsActivity.analyticsTrackingManager.settingsAndLegalPackage
                            .trackSettingsAndLegalClearAllDataAction()

                        val systemAccessSettingsHelper = settingsActivity.viewModel
                        // Data is cleared before the welcome intent is built and the activity
                        // finishes, so the relaunched flow starts without the old data.
                        systemAccessSettingsHelper.clearData()

                        BurntToast.makeText(settingsActivity, R.string.cleared_all_data, Toast.LENGTH_SHORT).show()
                        // The intent is built from the base context before finish. Finishing first
                        // and then starting the welcome screen takes the settings activity off the
                        // back stack.
                        val intent = WelcomeActivity.createIntent(settingsActivity.baseContext)
                        settingsActivity.finish()
                        settingsActivity.startActivity(intent)
                    }
                    (payload as SimpleAlertFragment).dismiss()
                }
                1 -> {
                    // toggle the checkbox from the description icon
                    val checkBox = target as CheckBox
                    // Flips the checkbox from the icon tap. The description listener is optional,
                    // so with no listener only the checkbox changes.
                    checkBox.isChecked = !checkBox.isChecked

                    (payload as DataDisplayComponent).listener?.onDescriptionIconClicked()
                }
                // The target is a phone number string. ACTION_DIAL opens the dialer with the
                // number filled in but places no call, so "5551234" becomes "tel:5551234".
                2 -> {
                    // contact phone
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + target as String))
                    (payload as ContactUsDetailsFragment).startActivity(intent)
                }
                // Passes the manual mode switch state as it is at the tap, with the second
                // argument always false.
                3 -> {
                    // instructional
                    (target as CameraOverlayFragment)
                        .viewModel
                        .launchInstructionalPopup(
                            (payload as FragmentCameraOverlayBinding).switchManualMode.isChecked,
                            false
                        )
                }
                // The account id comes from the spinner's selected item, or an empty string when
                // nothing is selected. The amount goes as a plain decimal string, and each cheque
                // image as base64 or an empty string when it is absent.
                4 -> {
                    // deposit
                    (target as TalvoLorLandingFragment).viewModel.validateCheque(
                        (payload as FragmentTalvolorLandingBinding).accountsSpinner.accountAdapter
                            .selected?.id
                            .orEmpty(),
                        payload.amountView.amount.toPlainString(),
                        target.viewModel.frontChequeBytes.asBase64StringOrEmpty(),
                        target.viewModel.backChequeBytes.asBase64StringOrEmpty(),
                    )
                }
                // Sends a code over the channel chosen in the radio group, with the flag always
                // true from this button.
                5 -> {
                    // verification channel selection
                    (target as OtvcIdentityVerificationFragment)
                        .sendCode(payload as GenericRadioGroup, true)
                }
                6 -> {
                    // The UI state decides the button's role. When sendCodeAction is true it sends
                    // a code, otherwise it validates the code already entered.
                    if ((target as OtvcIdentityVerificationUiState).sendCodeAction) {
                        val fragment = payload as OtvcIdentityVerificationPushFragment
                        // Reads the latest registered-device result, which may still be null if
                        // none has arrived.
                        val status =
                            fragment.registerPushViewModel.viewRegisteredDeviceSuccess.value as DeviceResponse?
                        // only if push is not enabled on the device yet
                        val deviceResponse =
                            status?.takeIf { it.status != DeviceRegistrationStatus.DEVICE_PUSH_ENABLED }
                        // The banking activity is only looked up when a device response exists and
                        // push is not yet enabled, so in every other case this stays null.
                        val bankingActivity = deviceResponse?.let { fragment.bankingActivity }
                        if (bankingActivity != null) {
                            // Offers the push confirmation dialog with two actions, lookup
                            // function 1 and lookup function 2, each cast to a no-argument
                            // callback.
                            OTVCConfirmationDialogHelper.show(
                                bankingActivity,
                                PushChannelLookupFunction(fragment, 1) as () -> Unit,
                                PushChannelLookupFunction(fragment, 2) as () -> Unit
                            )
                        } else {
                            // Reached when there is no device response, when push is already
                            // enabled, or when no banking activity is found, and it then sends the
                            // code directly with false.
                            fragment.sendOtvcCode(false)
                        }
                    } else {
                        (payload as OtvcIdentityVerificationPushFragment).validateOtvcCode()
                    }
                }
                7 -> {
                    // temporary pass
                    val viewModel = (target as OtvcIdentityVerificationTemporaryPasswordFragment).viewModel
                    // Hands the typed temporary password to the view model for authentication.
                    viewModel.authenticateWithTemporaryPassword(
                        (payload as FragmentOtvcIdentifyVerificationTemporaryPasswordBinding).content.verificationCodeInput.editText?.text.toString()
                    )
                }
                8 -> {
                    // reset password
                    val viewModel = (target as ResetPasswordStepOneFragment).viewModel
                    payload as FragmentResetPasswordStepOneBinding
                    // The view model learns the new switch state first, then the phone field is
                    // cleared and its length limit reset.
                    viewModel.updateInternationalPhone(payload.internationPhoneSwitch.isChecked)
                    // The field is cleared because a length filter only limits new input, so text
                    // typed under the 16-character limit could otherwise stay over the
                    // 14-character one.
                    payload.phoneNumberInput.editText?.text?.clear()

                    // International numbers allow up to 16 characters, domestic numbers up to 14.
                    if (payload.internationPhoneSwitch.isChecked) {
                        payload.phoneNumberInput.editText?.filters = arrayOf(
                            InputFilter.LengthFilter(16)
                        )
                    } else {
                        payload.phoneNumberInput.editText?.filters = arrayOf(
                            InputFilter.LengthFilter(14)
                        )
                    }
                }
                9 -> {
                    // reset password step 2

                    payload as ResetPasswordStepTwoFragment
                    // The current password is only sent in the change-password flow, and the
                    // forgotten-password flow passes null instead.
                    val currentPassword = if (payload.changePasswordFlow) {
                        (target as FragmentResetPasswordStepTwoBinding).currentPassword.editText?.text.toString()
                    } else {
                        null
                    }
                    // Passes the raw text of all three fields to the view model, which makes the
                    // update request.
                    payload.viewModel.updatePassword(
                        currentPassword,
                        (target as FragmentResetPasswordStepTwoBinding).newPassword.editText?.text.toString(),
                        (target as FragmentResetPasswordStepTwoBinding).reEnterNewPassword.editText?.text.toString()
                    )
                }
                10 -> {
                    // Home address update
                    val viewModel = (target as ProfileAddressFragment).viewModel
                    payload as FragmentProfileAddressBinding
                    // Each missing field or selection becomes an empty string through orEmpty. The
                    // dates and the temporary flag are read directly from the form.
                    viewModel.matchAddressAndUpdate(
                        payload.content.streetInput.editText?.text?.toString().orEmpty(),
                        payload.content.cityInput.editText?.text?.toString().orEmpty(),
                        payload.content.provinceInput.spinner?.selectedItem?.toString().orEmpty(),
                        payload.content.postalCodeInput.editText?.text?.toString().orEmpty(),
                        payload.content.startDateInput.date,
                        payload.content.temporaryAddressCheckbox.isChecked,
                        payload.content.endDateInput.date,
                        payload.content.residentialStatusSpinner.spinner?.selectedItemPosition?.let {
                            // A spinner with no selection reports INVALID_POSITION and gives null.
                            // Otherwise the position maps to a residential status code, which is
                            // also null when no status matches that position.
                            if (it != AdapterView.INVALID_POSITION) {
                                ResidentialStatus.getResidentialStatus(it)?.code
                            } else {
                                null
                            }
                        },
                        null // N/A for home address
                    )
                }
                11 -> {
                    // Mailing address update
                    val viewModel = (target as ProfileOtherAddressFragment).viewModel
                    payload as FragmentProfileOtherAddressBinding
                    // The street, city, province and postal code come from the form. The start
                    // date, temporary flag, end date and residential status come from the main
                    // home address in the navigation arguments, with dates formatted as
                    // "yyyy-MM-dd". That home address is passed last, where the home branch passes
                    // null.
                    viewModel.matchAddressAndUpdate(
                        payload.content.streetInput.editText?.text?.toString().orEmpty(),
                        payload.content.cityInput.editText?.text?.toString().orEmpty(),
                        payload.content.provinceInput.spinner?.selectedItem?.toString().orEmpty(),
                        payload.content.postalCodeInput.editText?.text?.toString().orEmpty(),
                        (DateUtils.convertDate((target.navArgs.customerUpdateAddresses.addresses.mainHomeAddress as CustomerAddress).effectiveDate, "yyyy-MM-dd")),
                        (target.navArgs.customerUpdateAddresses.addresses.mainHomeAddress as CustomerAddress).temporaryAddress,
                        (DateUtils.convertDate((target.navArgs.customerUpdateAddresses.addresses.mainHomeAddress as CustomerAddress).endDate, "yyyy-MM-dd")),
                        (target.navArgs.customerUpdateAddresses.addresses.mainHomeAddress as CustomerAddress).residentialStatus,
                        target.navArgs.customerUpdateAddresses.addresses.mainHomeAddress
                    )
                }
                // Saves the remember-me switch state as it is at the tap.
                12 -> // card no remember me
                    (target as SignOnCardAndPasswordFormFragment).viewModel.rememberCardNumber(
                        (payload as FragmentSignonCardAndPasswordFormBinding).rememberMeSwitch.isChecked
                    )
                // Records the tracking event first, then dismisses the confirmation dialog.
                13 -> {
                    // remove saved card
                    (target as SignOnSwitchCardBottomSheet.Callback).trackRemoveCardNo()
                    (payload as SimpleAlertFragment).dismiss()
                }
                // Forwards the menu item to the global search listener, and does nothing when no
                // listener is set.
                14 -> {
                    (target as BrandingActionbarController).globalSearchListener?.onGlobalSearchClicked(
                        payload as MenuItem
                    )
                }
                // Passes the edit-profile type straight to the profile flow listener.
                15 -> {
                    (target as MyProfileFlowGenerator).listener.onSaveCustomer(payload as EditProfileType)
                }
                // Hands the carousel item's action link to the adapter's click callback.
                16 -> {
                    (target as SignOnCarouselAdapter).itemClickListener.invoke((payload as SignOnCarouselModel).actionLink)
                }
                17 -> {
                    val fragment = payload as SimpleAlertFragment
                    // The parent listener is looked up before the dialog is dismissed.
                    val owner: LifecycleOwner? = Utils.findParentListener(fragment)
                    fragment.dismiss()
                    // When no parent implements the locked-card listener, the tap only dismisses
                    // the dialog.
                    if (owner is LockUnlockCardLockedInformationListener) {
                        val account = target as Account
                        // The primary button unlocks the card and the secondary button reports it
                        // lost or stolen. Any other view id only dismisses the message.
                        when (view.id) {
                            R.id.button_primary -> owner.onUnlockCard(account)
                            R.id.button_secondary -> owner.onReportLostStolen(account)
                            else -> owner.onDismissLockedInformationMessage()
                        }
                    }
                }
                else -> {
                    // The default branch for any unlisted kind, where the target is a collapsible
                    // container and the payload a LongRef.
                    with(target as CollapsibleContainerComponent) {
                        // The body is measured first so the duration below is computed from its
                        // current height.
                        measureBodyHeight()

                        // A checked indicator is unchecked and expand(true) runs, while an
                        // unchecked one is checked and collapse(true) runs. In both cases the
                        // listener gets the indicator's new checked value before the animation
                        // starts.
                        if (expandCollapseIndicator.isChecked) { // expand
                            expandCollapseIndicator.isChecked = false
                            (payload as Ref.LongRef).element =
                                calculateAnimationDuration(bodyMeasuredHeight)
                            listener?.onExpandCollapseIndicatorClicked(false)
                            expand(true)
                        } else { // collapse
                            expandCollapseIndicator.isChecked = true

                            (payload as Ref.LongRef).element =
                                calculateAnimationDuration(bodyMeasuredHeight)
                            listener?.onExpandCollapseIndicatorClicked(true)
                            collapse(true)
                        }
                        // Header taps are turned off, and CollapsibleActionRunnable(this, 1) is
                        // posted after the same duration stored in the LongRef, so the delay
                        // matches the computed animation time.
                        headerExpandCollapseIndicatorContainer.isEnabled = false
                        headerExpandCollapseIndicatorContainer.postDelayed(
                            CollapsibleActionRunnable(this, 1),
                            payload.element
                        )
                    }
                }
            }
        }

    }
