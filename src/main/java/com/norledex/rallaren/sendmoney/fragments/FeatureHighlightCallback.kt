/*
 * Reacts to feature-highlight events on the send-money details screen, with caseIndex choosing
 * which element it waits for. With index 0 it scrolls to the future-dated transfer card, then runs
 * the fragment's highlight action in a coroutine. Any other index posts a
 * RallarenSendMoneyDetailsHighlightRunnable 200 ms later. A null event or one with another
 * elementId does nothing and returns Unit.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import kotlinx.coroutines.launch

internal class FeatureHighlightCallback(
    private val fragment: RallarenSendMoneyDetailsFragment,
    private val activity: FragmentActivity,
    private val caseIndex: Int,
) : Function1<FeatureHighlight?, Any?> {
    override fun invoke(event: FeatureHighlight?): Any? =
        when (caseIndex) {
            0 -> {
                if (event?.elementId == "rallarenSendMoneyFutureDatedRecurringFeature") {
                    fragment.scrollAndRequestFocus(
                        fragment.containerScrollView,
                        fragment.contentBinding.rallarenFutureDatedTransferCardview,
                        fragment.contentBinding.rallarenFutureDatedTransferCardview
                    )

                    // The cast requires the host to be a BankingActivity, and its lifecycleScope
                    // ties the highlight coroutine to that activity's lifecycle.
                    val bankingActivity = activity as BankingActivity
                    bankingActivity.lifecycleScope.launch {
                        fragment.initializeFeatureHighlightAction(bankingActivity)
                    }
                }
                Unit
            }

            else -> {
                if (event?.elementId == "RemainingBalance") {
                    // Looper.myLooper()!! requires invoke to run on a thread that has a Looper.
                    Handler(Looper.myLooper()!!).postDelayed(
                        RallarenSendMoneyDetailsHighlightRunnable(fragment, activity),
                        200L
                    )
                }
                Unit
            }
        }
}
