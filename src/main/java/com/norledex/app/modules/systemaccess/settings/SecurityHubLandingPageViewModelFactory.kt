/*
 * Builds SecurityHubLandingPageViewModel for ViewModelProvider, passing its constructor arguments
 * through unchanged and in the same order. The two PIN eligibility use cases default to new
 * instances when the caller supplies none. A requested class that SecurityHubLandingPageViewModel
 * cannot be assigned to is rejected with IllegalArgumentException.
 */
package com.norledex.app.modules.systemaccess.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.managecards.ChoosePinCreditEligibilityUseCase
import com.norledex.android.mobi.banking.managecards.ChoosePinDebitEligibilityUseCase
import com.norledex.biometric.BiometricHelper

class SecurityHubLandingPageViewModelFactory(
    private val customerRules: CustomerRules,
    private val hasBiometricsFeature: Boolean,
    val hasPushOtvcFeature: Boolean,
    val hasManageAlertsFeature: Boolean,
    val biometricHelper: BiometricHelper,
    private val isCIBC: Boolean,
    val choosePinCreditEligibilityUseCase: ChoosePinCreditEligibilityUseCase =
        ChoosePinCreditEligibilityUseCase(),
    val choosePinDebitEligibilityUseCase: ChoosePinDebitEligibilityUseCase =
        ChoosePinDebitEligibilityUseCase()
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but the isAssignableFrom test below ensures the created instance fits
     * T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Asking for SecurityHubLandingPageViewModel itself or for plain ViewModel passes this
        // test, since the view model is assignable to both; an unrelated subclass fails.
        return if (!modelClass.isAssignableFrom(SecurityHubLandingPageViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel Not Found")
        } else {
            SecurityHubLandingPageViewModel(
                customerRules,
                hasBiometricsFeature,
                hasPushOtvcFeature,
                hasManageAlertsFeature,
                biometricHelper,
                isCIBC,
                choosePinCreditEligibilityUseCase,
                choosePinDebitEligibilityUseCase
            ) as T
        }
    }

    /**
     * Returns the flag that is also handed to each created view model.
     */
    fun isCIBC(): Boolean {
        return isCIBC
    }
}
