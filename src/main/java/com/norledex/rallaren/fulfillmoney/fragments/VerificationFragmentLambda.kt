/*
 * A single function type that serves as several UI handlers for the verification fragment, with
 * handlerType choosing the behaviour. Type 0 receives the verification UI model, builds the frame
 * with debounced listeners that wrap new instances of this class, and fills in the text views.
 * Types 1 and 2 forward decline or accept to the hosting context, and every other type dismisses
 * the fragment.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.interfaces.RallarenFulfillMoneyInteractionListener
import com.norledex.rallaren.models.RallarenFulfillVerificationUiModel

class VerificationFragmentLambda(
    private val fragment: RallarenFulfillMoneyRequestVerificationFragment,
    private val handlerType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (handlerType) {
            0 -> {
                // A null argument makes the handler return without any change; a non-null value of
                // another type throws ClassCastException at this cast.
                val fulfillVerificationsUiModel = p1 as RallarenFulfillVerificationUiModel? ?: return
                val declined = fulfillVerificationsUiModel.declined
                val actionText = fulfillVerificationsUiModel.confirmationButtonText

                // The primary button declines when the model is declined (type 1) and accepts
                // otherwise (type 2), and it uses the model's button text in both cases.
                val primaryAction = if (declined) {
                    DebouncedOnClickListener(VerificationFragmentLambda(fragment, 1))
                } else {
                    DebouncedOnClickListener(VerificationFragmentLambda(fragment, 2))
                }

                // The first listener uses type 3, which reaches the else branch and dismisses the
                // fragment.
                fragment.frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator()
                    .prepareFulfillMoneyRequestVerificationFrame(
                        DebouncedOnClickListener(VerificationFragmentLambda(fragment, 3)),
                        primaryAction,
                        actionText
                    )

                fragment.contentBinding.run {
                    // subtitleText and confirmationInfoText are string resource ids that are
                    // resolved through the fragment.
                    subheading.text = fragment.getString(fulfillVerificationsUiModel.subtitleText)
                    rallarenReceiveMoneyMessage.setSecondaryDataText(fragment.getString(fulfillVerificationsUiModel.confirmationInfoText))
                }
            }
            // When the context does not implement the interaction listener, the safe cast returns
            // null and the tap does nothing.
            1 -> (fragment.context as? RallarenFulfillMoneyInteractionListener)?.declineFulfillMoneyRequest()
            2 -> (fragment.context as? RallarenFulfillMoneyInteractionListener)?.acceptFulfillMoneyRequest()
            else -> fragment.dismiss()
        }
    }
}
