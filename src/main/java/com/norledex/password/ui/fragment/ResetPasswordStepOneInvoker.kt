/*
 * Wraps two tasks for the first reset-password step as a no-argument function, picked by
 * invokeType. One task builds a ConfigurationViewModelFactory from the activity's request helpers
 * and the app version. The other reads the card and phone fields from the fragment binding, saves
 * the card number with the auto-login manager and passes all four values to the view model. The
 * return type is Any so that both results fit: the factory in one case, Unit in the other.
 */
package com.norledex.password.ui.fragment

import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.textAsNumbers
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService

// invokeType 0 creates the configuration view model factory, any other value submits the card details
class ResetPasswordStepOneInvoker(
    private val fragment: ResetPasswordStepOneFragment,
    private val invokeType: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (invokeType) {
            0 -> {
                // The helper looked up under FetchConfigHelper is cast to FetchConfigService. If
                // the registered helper does not implement that type, the cast throws
                // ClassCastException.
                val helper = fragment.requireBankingActivity().getRequestHelpers().getHelper(
                    FetchConfigHelper::class.java
                )
                ConfigurationViewModelFactory(
                    AppUpgradeHelpers.createRepo(helper as FetchConfigService),
                    AppUpgradeHelpers.getAppVersion(fragment.requireActivity())
                )
            }
            else -> {
                val binding = fragment.binding
                // textAsNumbers is applied to each field before conversion to String. The same
                // card number string goes to both auto-login and submitCardDetails.
                val cardNumber = binding.cardNumberInput.textAsNumbers().toString()
                fragment.autoLoginManager.setCardNumber(cardNumber, false)
                fragment.viewModel.submitCardDetails(
                    cardNumber,
                    binding.cardExpiryMonthInput.textAsNumbers().toString(),
                    binding.cardExpiryYearInput.textAsNumbers().toString(),
                    binding.phoneNumberInput.textAsNumbers().toString()
                )
                Unit
            }
        }
    }
}
