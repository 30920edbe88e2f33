/*
 * Turns a view click into one activity action picked by the action code: navigating to the
 * add-contact or details screen, or resetting a view model and then going back.
 */
package com.norledex.rallaren.fulfillmoney

import android.view.View

class RallarenFulfillMoneyRequestClickHandler(val activity: RallarenFulfillMoneyRequestActivity, val action: Int) :
    Function1<View, Unit> {

    override fun invoke(view: View) = when (action) {
        0 -> activity.navigateRallarenFulFillMoneyRequestAcceptOrDeclineFragmentToRallarenAddContactFragment()
        1 -> {
            activity.fulfillMoneyRequestViewModel.resetTransferState()
            activity.superOnBackPressed()
        }
        2 -> activity.navigateRallarenFulFillMoneyRequesAcceptOrDeclineFragmentToRallarenFulfillMoneyRequestDetailsFragment()
        else -> {
            activity.addContactViewModel.reset()
            activity.superOnBackPressed()
        }
    }
}
