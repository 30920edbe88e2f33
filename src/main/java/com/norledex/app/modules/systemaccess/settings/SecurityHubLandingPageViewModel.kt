/*
 * Holds the state and visibility rules for a security settings landing screen: a pair of fraud
 * alert counts held in LiveData, column weights that depend on locale, and boolean checks that
 * decide which rows appear. A caller pushes counts through updateFraudAlert and observes them
 * through getFraudAlertCount, while getFraudAlertDescriptionString turns an enabled and total
 * count into a string resource. The should-show checks combine constructor flags with customer
 * rules, biometric hardware state and the two PIN eligibility use cases.
 */
package com.norledex.app.modules.systemaccess.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.managecards.ChoosePinCreditEligibilityUseCase
import com.norledex.android.mobi.banking.managecards.ChoosePinDebitEligibilityUseCase
import com.norledex.app.R
import com.norledex.biometric.BiometricHelper
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.resources.StringResource

class SecurityHubLandingPageViewModel(
    private val customerRules: CustomerRules,
    private val hasBiometricsFeature: Boolean,
    val hasPushOtvcFeature: Boolean,
    val hasManageAlertsFeature: Boolean,
    val biometricHelper: BiometricHelper,
    private val isCIBC: Boolean,
    private val choosePinCreditEligibilityUseCase: ChoosePinCreditEligibilityUseCase,
    private val choosePinDebitEligibilityUseCase: ChoosePinDebitEligibilityUseCase
) : ViewModel() {

    /**
     * Starts at 0 to 0, so an observer receives a value before updateFraudAlert is first called.
     */
    private val fraudAlertCountLiveData: MutableLiveData<Pair<Int, Int>> =
        MutableLiveData(0 to 0)

    /**
     * The left and right weights sum to 1.0 in both cases, 0.85 + 0.15 for English and 0.65 + 0.35
     * otherwise, giving the right column more room outside English; both are recomputed on each
     * read, so a locale change is picked up.
     */
    val dataDisplayMultipleRowComponentLeftColumnWeight: Float
        get() {
            return if (LocaleUtils.isEnglishLocale()) {
                0.85f
            } else 0.65f
        }

    val dataDisplayMultipleRowComponentRightColumnWeight: Float
        get() {
            return if (LocaleUtils.isEnglishLocale()) {
                0.15f
            } else 0.35f
        }

    fun updateFraudAlert(fraudAlert: Pair<Int, Int>) {
        // Assigns value directly, so this must run on the main thread; observers then receive the
        // new pair.
        fraudAlertCountLiveData.value = fraudAlert
    }

    fun getFraudAlertCount(): LiveData<Pair<Int, Int>> {
        return fraudAlertCountLiveData
    }

    fun getFraudAlertDescriptionString(enabled: Int, total: Int): StringResource {
        // The zero check comes first, so 0 of 0 gives the zero-on text rather than all-on; 5 of 5
        // gives all-on, and 3 of 5 falls to the else branch, which formats with 3 and 5.
        return when {
            enabled == 0 -> {
                StringResource(R.string.security_hub_account_security_fraud_prevention_summary_alerts_zero_on)
            }
            enabled == total -> {
                StringResource(R.string.security_hub_account_security_fraud_prevention_summary_alerts_all_on)
            }
            else -> {
                StringResource(R.string.security_hub_account_security_fraud_prevention_summary_alerts_turned_on, enabled, total)
            }
        }
    }

    fun isCIBC(): Boolean {
        return isCIBC
    }

    ////////////////////////////////////////////////////////////////////////
    /// Boolean Property/Accessors
    ////////////////////////////////////////////////////////////////////////

    fun shouldShowVerificationContactInformation(): Boolean {
        // True for every customer who is not a small business, and for small-business customers
        // only when isSmallBusinessSig is also set.
        return !customerRules.isSmallBusiness || customerRules.isSmallBusiness && customerRules.isSmallBusinessSig
    }

    fun shouldShowFingerprintSetup(): Boolean {
        // The keyguard is queried only when the feature flag is on and hardware exists; otherwise
        // the result is false.
        return if (hasBiometricsFeature && biometricHelper.hasHardware()) biometricHelper.hasKeyGuard() else false
    }

    fun shouldShowPinSetup(): Boolean {
        // Because || short-circuits, the debit use case runs only when the credit one returns
        // false; both are invoked afresh on each call.
        return (choosePinCreditEligibilityUseCase() || choosePinDebitEligibilityUseCase()) && isCIBC()
    }

    fun shouldShowFraudPrevention(): Boolean {
        // Hidden for small-business customers whatever the other two flags are.
        return !customerRules.isSmallBusiness && hasManageAlertsFeature && isCIBC()
    }
}
