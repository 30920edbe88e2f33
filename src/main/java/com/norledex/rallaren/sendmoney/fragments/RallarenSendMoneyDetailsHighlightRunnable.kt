/*
 * Moves focus to the dynamic limit alert and then shows a feature highlight on it. The activity
 * must be non-null by the time this runs.
 */
package com.norledex.rallaren.sendmoney.fragments

import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.extensions.launchFeatureHighlight

class RallarenSendMoneyDetailsHighlightRunnable(val detailsFragment: RallarenSendMoneyDetailsFragment,
                                                 val activity: FragmentActivity?) : Runnable {

    override fun run() {
        detailsFragment.contentBinding.rallarenDynamicLimitAlert.requestFocus()
        activity!!.launchFeatureHighlight(detailsFragment.contentBinding.rallarenDynamicLimitAlert)
    }
}
