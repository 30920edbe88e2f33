/*
 * Handles the two clicks on the bank account tooltip screen: action 0 opens the tooltip's link URL
 * through the hosting FrameworkActivity, and any other action goes back.
 */
package com.norledex.rallaren.contacts

import android.view.View
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.rallaren.R

class AddBankAccountTooltipClickListener(
    private val fragment: RallarenAddBankAccountTooltipFragment,
    private val action: Int
) : Function1<View, Unit> {

    override fun invoke(view: View): Unit {
        when (action) {
            0 -> {
                (fragment.activity as FrameworkActivity).launchWebsite(
                    fragment.getString(R.string.rallaren_add_bank_account_tooltip_link_url),
                    false
                )
            }
            else -> fragment.activity?.onBackPressed()
        }
    }
}
