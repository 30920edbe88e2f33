/*
 * Maps a fixed selector to one landing-screen action. The action is usually a navigation request
 * forwarded to the fragment's moveMoneyEventListener, which is skipped silently when that listener
 * is null. The untyped argument is only read by selectors 1 and 9, which cast it to Boolean and
 * String. Selectors 9 and above, and negatives, open the insights launcher action with different
 * transition flags. For 9, an analytics tag is also sent.
 */
package com.norledex.rallaren

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING

class RallarenLandingFragmentClickHandler(private val fragment: RallarenLandingFragment,private val selector: Int) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (selector) {
            0 -> {
                fragment.moveMoneyEventListener?.navigateLandingToSendMoneyDetails()
            }
            1 -> {
                fragment.autoDepositBanner.visibility =
                    if (BANKING.getRules().hasFeature("AutodepositSettings") && it as Boolean) View.VISIBLE else View.GONE
            }
            2 -> {
                fragment.moveMoneyEventListener?.navigateLandingToRequestMoneyDetails()
            }
            3 -> {
                // The stopTransaction flag is set before navigating so the history screen sees it;
                // selector 4 sets it false instead.
                fragment.transactionHistoryViewModel.stopTransaction = true
                fragment.moveMoneyEventListener?.navigateLandingToTransactionHistory()
            }
            4 -> {
                fragment.transactionHistoryViewModel.stopTransaction = false
                fragment.moveMoneyEventListener?.navigateLandingToTransactionHistory()
            }
            5 -> {
                fragment.moveMoneyEventListener?.navigateLandingToManageContacts()
            }
            6 -> {
                fragment.moveMoneyEventListener?.navigateLandingToSettings()
            }
            7 -> {
                fragment.moveMoneyEventListener?.navigateLandingToTermsAndConditions()
            }
            8 -> {
                fragment.moveMoneyEventListener?.showAutoDepositPopup()
            }
            9 -> {
                val position = it as String
                val activity: FragmentActivity = fragment.requireActivity()
                activity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS",
                    Bundle().apply {
                        putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                        putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", false)
                    })
                // The position string is appended to the tag, so "top" ends the tag with
                // "opt-in:top".
                fragment.rallarenLandingPageAnalytics.trackContextualInsightsClickAction("cibc:olb:contextual-insights:opt-in:$position")
            }
            else -> {
                val activity: FragmentActivity = fragment.requireActivity()
                activity.navigateLauncherAction("com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS",
                    Bundle().apply {
                        putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                        putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", true)
                    })
            }
        }
    }
}
