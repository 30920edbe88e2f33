/*
 * Routes a compound button's checked change to one of several screens: `kind` picks the branch,
 * and `target` is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on the first toggle rather than at construction. The fingerprint branch
 * checks device support step by step, creates a cipher under the profile's hashed alias and then
 * starts authentication, or turns the switch back off; unchecking while fingerprint is enabled
 * opens a confirmation dialog instead. The other branches pass the checked state to a view model,
 * callback or listener, or show and hide a form section. Any `kind` value not listed falls through
 * to the transaction-alert onboarding branch.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.CompoundButton
import app.dispatch.CallbackDispatcher
import app.fendetro.callbacks.DispatchingClickListener
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager
import com.norledex.app.R
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintAuthenticationActivity
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.signon.onboarding.TransactionAlertOnBoardingFlowGenerator
import com.norledex.talvolor.ui.fragment.CameraOverlayFragment
import com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.services.models.Problems
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment
import com.norledex.tools.basic.StringUtils
import com.norledex.welcome.fragment.SignOnFormFragment
import java.util.Date

/**
 * Checked-change listener shared by several screens; [kind] selects the behaviour.
 */
class CheckedChangeDispatcher(
    private val target: Any,
    private val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            KIND_FINGER_SETTINGS -> {
                // `hasFingerPrint` and `hasCard` are read once, before any validation, so the rest
                // of this branch works from that snapshot. Unchecking when fingerprint is not
                // enabled matches no case and does nothing.
                val activity = target as FingerprintSetupActivity
                val hasFingerPrint = activity.cardProfile.preferences.isUsesFingerprint
                val hasCard = activity.cardProfile.maskedCard != null
                when {
                    isChecked -> {
                        // Fingerprint can only be enabled when the device and key store support it
                        var isValid = false
                        // Checks run in a fixed order: hardware, then enrolment and key guard,
                        // then the remembered-user limit, then cipher creation, then key-store
                        // hardware. The first failure shows exactly one error code and leaves
                        // `isValid` false, which later unchecks the switch.
                        if (!activity.fingerprintHelper.hasHardware()) {
                            activity.alertFactory.showSingleErrorMessage(activity, "5333")
                        } else if (activity.fingerprintHelper.hasEnrolled() && activity.fingerprintHelper.hasKeyGuard()) {
                            // A user who is not remembered cannot enable fingerprint once the
                            // profile manager reports `hasMax()`.
                            if (!activity.sessionInfo.isUserRemembered && CardProfilesManager.getInstance().hasMax()) {
                                activity.alertFactory.showSingleErrorMessage(activity, "5170")
                            } else {
                                val cipherCreated = try {
                                    var hashedAlias = activity.cardProfile.hashedAlias
                                    // An empty alias is replaced with `keyPassword` plus the
                                    // current time in milliseconds. It is stored on the profile
                                    // before the cipher is created, so the key-store lookup below
                                    // reads the same alias.
                                    if (StringUtils.isEmpty(hashedAlias)) {
                                        hashedAlias = activity.fingerprintHelper.keyPassword + Date().time
                                        activity.cardProfile.hashedAlias = hashedAlias
                                    }
                                    activity.fingerprintHelper.createCipher(hashedAlias)
                                    true
                                } catch (e: Exception) {
                                    com.norledex.tools.system.Log.e("FINGERPRINT", Log.getStackTraceString(e))
                                    activity.alertFactory.showSingleErrorMessage(activity, "0001")
                                    false
                                }
                                if (cipherCreated) {
                                    val hardwareAvailable = try {
                                        // A null `keyStoreController` throws at `!!`. The catch
                                        // turns that into `false`, which shows the same error code
                                        // as missing hardware.
                                        activity.fingerprintHelper.keyStoreController!!
                                            .isHardwareAvailable(activity.cardProfile.hashedAlias)
                                    } catch (e: Exception) {
                                        com.norledex.tools.system.Log.e("FINGERPRINT", Log.getStackTraceString(e))
                                        false
                                    }
                                    if (hardwareAvailable) {
                                        isValid = true
                                    } else {
                                        activity.alertFactory.showSingleErrorMessage(activity, "5333")
                                    }
                                }
                            }
                        } else {
                            activity.alertFactory.showSingleErrorMessage(activity, "5332")
                        }
                        if (isValid) {
                            // When fingerprint is already enabled, a valid check does nothing
                            // more. Otherwise a masked card is required before authentication
                            // starts.
                            if (!hasFingerPrint) {
                                if (hasCard) {
                                    // The flag is set before the authentication activity starts.
                                    activity.awaitingFingerprintResult = true
                                    activity.startActivity(
                                        FingerprintAuthenticationActivity.createIntent(
                                            activity,
                                            activity.sidePanelSelection,
                                        ),
                                    )
                                } else {
                                    activity.showError(Problems(NPE_MASKED_CARD))
                                    // If this listener is attached to `fingerprintSwitch`, the
                                    // reset calls it again with false; since fingerprint is not
                                    // enabled here, that call matches no case.
                                    activity.fingerprintSwitch.isChecked = false
                                }
                            }
                        } else {
                            activity.fingerprintSwitch.isChecked = false
                        }
                    }
                    // The switch is not reverted here; what happens next is left to the dialog's
                    // buttons.
                    hasFingerPrint -> {
                        val deleteFingerPrintMessage = AlertFragmentFactory.Builder()
                            .addTitle(R.string.fingerprint_setup_delete_title)
                            .addMessage(R.string.fingerprint_setup_delete_message)
                            .addButton(R.id.negative, R.string.fingerprint_setup_delete_no, 0)
                            .addButton(R.id.positive, R.string.fingerprint_setup_delete_yes, 0)
                            .enableFlagModal()
                        activity.analyticsTrackingManager.settingsFingerprintIDPackage.trackSettingsFingerprintIDTurnoffVerificationState()
                        val deleteFingerprintFragment = deleteFingerPrintMessage.create()
                        // A single listener instance serves both dialog buttons.
                        val listener = DispatchingClickListener(
                            3,
                            activity,
                            deleteFingerprintFragment,
                        )
                        deleteFingerprintFragment.setRightButtonListener(listener)
                        deleteFingerprintFragment.setLeftButtonListener(listener)
                        // Any dialog already shown under the same tag is dismissed first, so
                        // repeated toggles leave only one confirmation on screen.
                        AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, "delete_finger_print")
                        deleteFingerprintFragment.show(activity.supportFragmentManager, "delete_finger_print")
                    }
                }
            }
            KIND_TACL_REG -> {
                val frag = target as InstallmentPaymentOptionsFragment
                // `!!` throws if there is no active installment payment. The checked state is
                // written straight onto that object.
                frag.viewModel.getActiveInstallmentPayment()!!.apply {
                    termsAndConditionsFlag = isChecked
                }
                // Checking the box hides the inline error. Unchecking leaves its visibility
                // unchanged.
                if (isChecked) {
                    frag.binding.dalteTraTermsAndConditionsCheckbox.inLineErrorVisible = false
                }
            }
            KIND_TALVOLOR_TOGGLE -> {
                val fragment = target as CameraOverlayFragment
                val viewModel = fragment.viewModel
                viewModel.setAutoCapture(isChecked)
            }
            KIND_RALLAREN_TOGGLE -> {
                val fragment = target as RallarenSettingsRegistrationFragment
                if (isChecked) {
                    // Visibility is set right after the alpha animation starts, without waiting
                    // for it to finish.
                    fragment.mobileNumberOuterContainer.animate().alpha(1.0f)
                    fragment.mobileNumberOuterContainer.visibility = View.VISIBLE
                } else {
                    fragment.mobileNumberOuterContainer.animate().alpha(0.0f)
                    fragment.mobileNumberOuterContainer.visibility = View.GONE
                    // Unchecking also clears `mobileActive` and `phoneNumber` on the current
                    // profile. `!!` throws if that value is null.
                    fragment.viewModel.rallarenProfile.value!!.apply {
                        mobileActive = false
                        phoneNumber = null
                    }
                }
            }
            KIND_ACCOUNT_LIST_CHECKED -> {
                val dispatcher = target as CallbackDispatcher
                // Both the button, which may be null, and the state are forwarded unchanged.
                dispatcher(buttonView, isChecked)
            }
            KIND_REMEMBER_CARD -> {
                val fragment = target as SignOnSecureTokenFormFragment
                fragment.viewModel.rememberCardNumber(isChecked)
            }
            KIND_REMEMBER_PASSWORD -> {
                val callback = (target as SignOnFormFragment).callback
                // A missing callback makes this branch a silent no-op.
                callback?.onRememberPassword(isChecked)
            }
            else -> {
                // This is the fallback for every other `kind`, including values not declared
                // below.
                val frag = target as TransactionAlertOnBoardingFlowGenerator
                frag.listener?.onAlertStatusChanged(isChecked)
            }
        }
    }

    /**
     * These values must match the `kind` passed at construction. `NPE_MASKED_CARD` is the code
     * wrapped in `Problems` when the profile has no masked card.
     */
    private companion object {
        const val KIND_FINGER_SETTINGS = 0
        const val KIND_TACL_REG = 1
        const val KIND_TALVOLOR_TOGGLE = 2
        const val KIND_RALLAREN_TOGGLE = 3
        const val KIND_ACCOUNT_LIST_CHECKED = 4
        const val KIND_REMEMBER_CARD = 5
        const val KIND_REMEMBER_PASSWORD = 6
        const val NPE_MASKED_CARD = "5171"
    }
}
