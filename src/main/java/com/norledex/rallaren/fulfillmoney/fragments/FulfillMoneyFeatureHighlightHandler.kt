/*
 * Reacts to a feature-highlight value by scrolling a card of the fulfill-money details screen into
 * view and then showing its highlight in a coroutine. The constructor's branch number decides
 * which element ids are acted on. Branch 0 handles the future-dated card and the remaining-balance
 * alert, and otherwise falls back to observing the future-dated card. Any other branch handles
 * only the future-dated card.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import kotlinx.coroutines.launch

/**
 * The fragment supplies the view binding and the highlight calls. The activity supplies the
 * coroutine scope and must be non-null whenever a matching element id arrives.
 */
class FulfillMoneyFeatureHighlightHandler(
    private val fragment: RallarenFulfillMoneyRequestDetailsFragment,
    private val activity: FragmentActivity?,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null value gives a null highlight. Each id comparison is then false, so branch 0
        // reaches the fallback and other branches do nothing.
        val featureHighlightLocal = (value as FeatureHighlight?)
        return when(branch) {
            0 -> {
                if (featureHighlightLocal?.getElementId() == "rallarenFulfillMoneyFutureDatedFeature"
                ) {
                    // The scroll runs first so the card is on screen before its highlight is
                    // shown.
                    fragment.scrollAndRequestFocus(
                        fragment.contentBinding.scrollView,
                        fragment.contentBinding.rallarenFulfillMoneyRequestFutureDatedTransferCardview,
                        fragment.contentBinding.rallarenFulfillMoneyRequestFutureDatedTransferCardview
                    )

                    // The highlight runs in the activity's lifecycleScope, so it is cancelled if
                    // the activity is destroyed first.
                    activity!!.lifecycleScope.launch {
                        fragment.showFutureDatedCardHighlight(activity)
                    }

                } else if (featureHighlightLocal?.getElementId() == "RemainingBalance") {
                    fragment.scrollAndRequestFocus(
                        fragment.contentBinding.scrollView, fragment.contentBinding.rallarenDynamicLimitAlert,
                        fragment.contentBinding.rallarenDynamicLimitAlert
                    )


                    activity!!.lifecycleScope.launch {
                        fragment.showDynamicLimitAlertHighlight(activity)
                    }

                } else {
                    // Reached for a null highlight or any id other than the two above.
                    fragment.startObservingFutureDatedCardViewHighlight()
                }
                Unit
            }
            else -> {
                // Outside branch 0 only the future-dated id has an effect; every other id, and
                // null, is ignored.
                if (featureHighlightLocal?.getElementId() == "rallarenFulfillMoneyFutureDatedFeature"
                ) {
                    fragment.scrollAndRequestFocus(
                        fragment.contentBinding.scrollView,
                        fragment.contentBinding.rallarenFulfillMoneyRequestFutureDatedTransferCardview,
                        fragment.contentBinding.rallarenFulfillMoneyRequestFutureDatedTransferCardview
                    )

                    activity!!.lifecycleScope.launch {
                        fragment.showFutureDatedCardHighlight(activity)
                    }
                }
                Unit
            }
        }
    }
}
