/*
 * Builds objects on demand for the card-and-password fragment: view model factories for its
 * sign-on and configuration view models, or the result of a login call. Every branch reads
 * services from the host activity at the moment invoke runs, so it must be called while the
 * fragment is attached. requireActivity throws IllegalStateException otherwise.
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
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.signon.ui.viewmodels.SignOnCardAndPasswordViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider

// kind 0 builds the sign-on view model factory, kind 1 the configuration factory, any other kind performs the login
class SignOnCardAndPasswordViewModelInitializer(private val fragment: SignOnCardAndPasswordFormFragment, private val kind: Int) : () -> Any {
    /**
     * The login branch passes the profile built for the two form fields, found by their resource
     * entry names. A null profile or page id becomes an empty string, and the host activity must
     * be a ParityActivity or the cast throws.
     */
    override fun invoke(): Any =
        when(kind) {
            0 -> SignOnCardAndPasswordViewModelFactory(
                dispatcherProvider = CoroutineDispatcherProvider(),
                signOnAuthenticationService = fragment.requireBankingActivity().requestHelpers.getHelper(SignOnAuthenticationRequestHelper::class.java) as SignOnAuthenticationService,
                sessionInfo = fragment.requireBankingActivity().sessionInfo,
                accountRules = fragment.requireBankingActivity().rules.accountRules,
                utilities = fragment.requireBankingActivity().utilities,
                preferences = fragment.requireBankingActivity().preferences
            )

            1 -> ConfigurationViewModelFactory(
                AppUpgradeHelpers.createRepo(fragment.requireBankingActivity().requestHelpers.getHelper(FetchConfigHelper::class.java) as FetchConfigService),
                AppUpgradeHelpers.getAppVersion(fragment.requireActivity())
            )

            else -> fragment.viewModel.login(fragment.dalsaLioService.profile(
                true,
                mutableSetOf(
                    fragment.resources.getSafeResourceEntryName(R.id.edit_text),
                    fragment.resources.getSafeResourceEntryName(R.id.et_password)
                )
            ).orEmpty(), fragment.dalsaLioService.loginPageId.orEmpty(), (fragment.requireActivity() as ParityActivity).sensorData)
        }
}
