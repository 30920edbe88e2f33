/*
 * Handles one kind of update per instance for the Google Pay landing screen, always acting through
 * the fragment's manager, presenter and viewModel. A card list starts a token fetch and rebuilds
 * the adapter. A Boolean only rebuilds the adapter. A non-null GooglePayOPC starts push
 * provisioning and may navigate on.
 */
package com.norledex.googlepushpay.fragments

import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.rallaren.autodepositsettings.fragments.SwitchedCallbackLambda
import com.norledex.googlepushpay.R

// kind selects the observer: 0 = payment cards loaded, 1 = adapter reset, otherwise OPC received
class GooglePayLandingCallback(
    private val fragment: GooglePayLandingFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val paymentCards = p1 as PaymentCards
                // fetchTokens gets a SwitchedCallbackLambda that holds the new cards and the
                // fragment, and the adapter is set up next in this same call.
                fragment.googlePushPayManager.fetchTokens { SwitchedCallbackLambda(5, paymentCards, fragment)(it) }
                fragment.presenter.getAdapter().paymentCards = paymentCards
                fragment.presenter.getAdapter().shouldShowFooter(!fragment.viewModel.isSinglePaymentCard)
                // reset comes after the cards and footer flag are set, so the adapter rebuilds
                // from the new values.
                fragment.presenter.getAdapter().reset()

                val debitCard = fragment.viewModel.selectedDebitCard

                // Only a selected card whose isInteracDebit is true opens the Visa debit add flow;
                // a null card or false skips it.
                if (debitCard?.isInteracDebit == true)
                    fragment.onAddVisaDebitCardButtonClicked(debitCard)
            }
            1 -> {
                // The cast only checks the type, and any value that is not a Boolean throws
                // ClassCastException.
                p1 as Boolean
                fragment.presenter.getAdapter().reset()
            }
            else -> {
                // The nullable cast accepts null, which then leads to no action, and it throws on
                // any other type.
                p1 as GooglePayOPC?
                if (p1 != null) {
                    fragment.viewModel.selectedPaymentCard?.let {
                        fragment.presenter.pushProvision(it, p1)
                    }

                    // This runs only when an OPC arrived, after provisioning has been started for
                    // a selected card.
                    if (fragment.viewModel.shouldNavigateToAddDebitFragment) {
                        fragment.requireActivity().navController.navigate(R.id.action_googlePaylandingFragment_to_googlePayAddDebitFragment)
                    }
                }
            }
        }
    }
}
