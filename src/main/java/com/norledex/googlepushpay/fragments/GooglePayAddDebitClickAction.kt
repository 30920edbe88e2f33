/*
 * Click handler for the add-debit screen: mode 0 starts push provisioning, and any other id asks
 * the fragment's listener to go back.
 */
package com.norledex.googlepushpay.fragments

import android.view.View

// Click handler of the add-debit screen; the id selects the action.
internal class GooglePayAddDebitClickAction(
    private val fragment: GooglePayAddDebitFragment,
    private val id: Int
) : ((@ParameterName(name = "view") View) -> Unit) {

    override fun invoke(it: View) {

        when (id) {
            MODE_PUSH_PROVISION -> {
                // Provisioning runs only when both the view model's OPC value and the selected
                // debit card are non-null; otherwise the click does nothing.
                fragment.viewModel.googlePayOPC.value?.also { opc ->
                    fragment.viewModel.selectedDebitCard?.also { debitCard ->
                        fragment.pushProvision(debitCard, opc)
                    }
                }
            }
            else -> {
                fragment.listener?.onBackClicked()
            }
        }
    }

    companion object {
        const val MODE_PUSH_PROVISION = 0
    }
}
