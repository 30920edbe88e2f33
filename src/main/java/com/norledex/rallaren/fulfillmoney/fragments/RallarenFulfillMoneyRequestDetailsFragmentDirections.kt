/*
 * Supplies the three actions leaving the request-details screen. The verification action takes no
 * arguments and wraps only its action id in ActionOnlyNavDirections. The two bottom-sheet actions
 * pass a header resource id and a BaseFragment.Mode that defaults to BOTTOM_SHEET, and the
 * decline-reasons action also passes a ViewModelType that defaults to FULFILL_MONEY.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenFulfillMoneyRequestDetailsFragmentDirections private constructor() {
  companion object {
    fun actionRallarenFulfillMoneyRequestDetailsFragmentToRallarenFulfillMoneyRequestVerificationFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_rallarenFulfillMoneyRequestDetailsFragment_to_rallarenFulfillMoneyRequestVerificationFragment)

    fun actionRallarenFulfillMoneyRequestDetailsFragmentToRallarenAccountsBottomSheetFragment(
        header: Int = R.string.rallaren_accounts_bottom_sheet_title,
        mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
    ): NavDirections = RallarenAccountsBottomSheetAction(header, mode)

    /**
     * Called with no arguments, this passes
     * R.string.rallaren_fulfill_money_decline_bottom_sheet_title, FULFILL_MONEY and BOTTOM_SHEET
     * in that order.
     */
    fun actionRallarenFulfillMoneyRequestDetailsFragmentToRallarenDeclineReasonsBottomSheetFragment(
        header: Int = R.string.rallaren_fulfill_money_decline_bottom_sheet_title,
        viewModelType: RallarenDeclineReasonsBottomSheetFragment.ViewModelType = RallarenDeclineReasonsBottomSheetFragment.ViewModelType.FULFILL_MONEY,
        mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
    ): NavDirections = DeclineReasonsBottomSheetAction(header, viewModelType, mode)
  }
}
