/*
 * Routes item clicks on the personal line of credit details screen to the host activity. Only a
 * click on the header button inside the e-statement link item calls launchEstatements, and every
 * other holder or view is ignored.
 */
package com.norledex.app.modules.accounts.listeners

import android.app.Activity
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.norledex.app.R
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener

@StabilityInferred(parameters = 0)
class PersonalLineOfCreditAccountDetailsHolderClickListener(contextualHelpListener: Activity) : OnViewHolderItemClickListener {

    /**
     * The cast is unchecked, so construction throws ClassCastException unless the activity
     * implements the interaction listener.
     */
    private val interactionListener =
        contextualHelpListener as PersonalLineOfCreditAccountDetailsInteractionListener

    override fun onViewHolderItemClick(holder: BaseViewHolderV2, view: View) {
        when (holder.itemId) {

            R.id.personal_line_of_credit_e_statement_link.toLong() -> run {
                when (view.id) {
                    R.id.button_header -> interactionListener.launchEstatements()
                }
            }
        }
    }
}
