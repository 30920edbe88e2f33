/*
 * Supplies the fragment's lazy values and its login action, chosen by mode. Two modes build view
 * model factories from the hosting banking activity's helpers, session and preferences, and the
 * third signs the user on. The login path either sends a device profile, shows a max-card error,
 * or sends a profile that also receives the entry names of the card and password inputs. Every
 * branch returns a value, so the class fits the () -> Any function type.
 */
package com.norledex.signon.ui.fragments.signonfooters

import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.dalsalio.getSafeResourceEntryName
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.signon.R
import com.norledex.signon.services.SignOnAuthenticationRequestHelper
import com.norledex.signon.ui.SignOnActivity
import com.norledex.signon.ui.viewmodels.SignOnSecureTokenViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider

// Mode 0 builds the secure token view model factory, mode 1 the configuration
// view model factory, any other mode starts the sign-on login.
class SignOnFooterInvoker(
    private val fragment: SignOnSecureTokenFormFragment,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            var secureToken = ""
            val provider = CoroutineDispatcherProvider()
            val remoteContentRepository = fragment.remoteContentRepository
            val requestHelper = fragment.requireBankingActivity().requestHelpers
                .getHelper(SignOnAuthenticationRequestHelper::class.java) as SignOnAuthenticationRequestHelper
            val sessionInfo = fragment.requireBankingActivity().sessionInfo
            // The boolean build-variant resource decides how the token is handled. When it is
            // true, a missing ARG_SECURE_TOKEN throws. When it is false, a null or blank token
            // sends the activity to regular sign-on instead.
            if (fragment.resources.getBoolean(R.bool.build_variant_cibc)) {
                secureToken = fragment.requireArguments().getString("ARG_SECURE_TOKEN")
                    ?: throw RuntimeException("SecureToken not provided")
            } else {
                val token = fragment.requireArguments().getString("ARG_SECURE_TOKEN")
                if (!token.isNullOrBlank()) {
                    secureToken = token
                } else {
                    (fragment.requireActivity() as SignOnActivity).moveToRegularSignOn()
                }
            }
            val accountRules = fragment.requireBankingActivity().rules.accountRules
            val utilities = fragment.requireBankingActivity().utilities
            val preferences = fragment.requireBankingActivity().preferences
            SignOnSecureTokenViewModelFactory(
                provider,
                remoteContentRepository,
                requestHelper,
                sessionInfo,
                accountRules,
                utilities,
                preferences,
                secureToken
            )
        }
        1 -> {
            // FetchConfigHelper is looked up among the activity's request helpers and cast to
            // FetchConfigService, and the cast throws if that helper does not implement it.
            val repository = AppUpgradeHelpers.createRepo(
                fragment.requireBankingActivity().requestHelpers
                    .getHelper(FetchConfigHelper::class.java) as FetchConfigService
            )
            val appVersion = AppUpgradeHelpers.getAppVersion(fragment.requireActivity())
            ConfigurationViewModelFactory(repository, appVersion)
        }
        else -> {
            // This flag comes from the view model, not from the build-variant resource used in
            // mode 0. When it is true, login runs with no remember-card limit check and no input
            // field names.
            if (fragment.viewModel.isCIBC) {
                val viewModel = fragment.viewModel
                // A null profile or login page id is replaced with an empty string, so login
                // always receives non-null text.
                val profile = fragment.dalsaLioService.profile(true) ?: ""
                val loginPageId = fragment.dalsaLioService.loginPageId ?: ""
                val sensorData = (fragment.requireActivity() as ParityActivity).sensorData
                viewModel.login(profile, loginPageId, sensorData)
            } else if (fragment.viewModel.isRememberAndMaxLimitReached()) {
                // When the limit is reached, only the error is shown and login is not called.
                fragment.showErrorMaxCard()
            } else {
                // Entry names of the card and password inputs are handed to the profiling call
                val fieldNames = mutableSetOf(
                    fragment.resources.getSafeResourceEntryName(fragment.binding.cardField.editText.id),
                    fragment.resources.getSafeResourceEntryName(fragment.binding.passwordField.editText.id)
                )
                val viewModel = fragment.viewModel
                val profile = fragment.dalsaLioService.profile(true, fieldNames) ?: ""
                val loginPageId = fragment.dalsaLioService.loginPageId ?: ""
                val sensorData = (fragment.requireActivity() as ParityActivity).sensorData
                viewModel.login(profile, loginPageId, sensorData)
            }
            // Unit is returned explicitly because the when expression must yield Any for the
            // invoke signature.
            Unit
        }
    }
}
