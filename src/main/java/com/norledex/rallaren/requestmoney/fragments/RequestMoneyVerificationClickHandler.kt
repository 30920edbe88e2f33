/*
 * Handles the two clicks of the request-money verification fragment, chosen by kind. Kind 0 clears
 * the view model's pending transfer and dismisses the fragment. Any other kind asks the host
 * context to confirm the verification.
 */
package com.norledex.rallaren.requestmoney.fragments

import android.view.View

import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.sendmoney.interfaces.RallarenMoveMoneyInteractionListener

class RequestMoneyVerificationClickHandler(
    private val fragment: RallarenRequestMoneyVerificationFragment,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        // The argument must be a View, and anything else throws before either branch runs.
        it as View
        when (kind) {
            0 -> {
                with(fragment) {
                    viewModel.emtRequestMoneyTransfer.value = null
                    dismiss()
                }
            }

            else -> {
                // requireContext throws if the fragment is detached. An attached context that does
                // not implement the listener makes the click do nothing.
                with(fragment) {
                    (requireContext() as? RallarenMoveMoneyInteractionListener)?.confirmRequestMoneyVerification()
                }
            }

        }
    }
}
