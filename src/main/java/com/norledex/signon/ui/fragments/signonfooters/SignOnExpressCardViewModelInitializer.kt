/*
 * Builds objects on demand for the express card fragment: its view model factory, the
 * configuration factory, or the result of a login call. Services come from the host activity when
 * invoke runs, so the fragment must be attached.
 */
package com.norledex.signon.ui.fragments.signonfooters

import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.appconfigration.ConfigurationViewModelFactory
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.dalsalio.getSafeResourceEntryName
import com.norledex.ebanking.requests.config.FetchConfigHelper
import com.norledex.ebanking.requests.config.FetchConfigService
import com.norledex.signon.services.SignOnAuthenticationRequestHelper
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.signon.ui.viewmodels.SignOnExpressCardViewModelFactory
import com.norledex.tools.core.CoroutineDispatcherProvider

// kind 0 builds the express card view model factory, kind 1 the configuration factory, any other kind performs the login
class SignOnExpressCardViewModelInitializer(private val fragment: SignOnExpressCardFormFragment, private val kind: Int) : () -> Any {
    /**
     * The login branch takes the resource entry names from the bound views' ids, not from fixed R
     * ids. A null profile or page id becomes an empty string, and the host activity must be a
     * ParityActivity.
     */
    override fun invoke(): Any =
        when(kind) {
            0 -> SignOnExpressCardViewModelFactory(
                dispatcherProvider = CoroutineDispatcherProvider(),
                signOnAuthenticationService = fragment.requireBankingActivity().requestHelpers.getHelper(SignOnAuthenticationRequestHelper::class.java) as SignOnAuthenticationService,
                sessionInfo = fragment.requireBankingActivity().sessionInfo,
                accountRules = fragment.requireBankingActivity().rules.accountRules,
                cardNumber = fragment.requireArguments().getString("ARG_CARD_NUMBER") ?: throw RuntimeException("Card Number not provided"))

            1 -> ConfigurationViewModelFactory(
                AppUpgradeHelpers.createRepo(fragment.requireBankingActivity().requestHelpers.getHelper(FetchConfigHelper::class.java) as FetchConfigService),
                AppUpgradeHelpers.getAppVersion(fragment.requireActivity()))

            else -> fragment.viewModel.login(fragment.dalsaLioService.profile(
                true,
                mutableSetOf(
                    fragment.resources.getSafeResourceEntryName(fragment.binding.passwordField.editText.id),
                    fragment.resources.getSafeResourceEntryName(fragment.binding.cardNumber.id)
                )
            ).orEmpty(), fragment.dalsaLioService.loginPageId.orEmpty(), (fragment.requireActivity() as ParityActivity).sensorData)
        }
}
