/*
 * Provides the NavDirections for the three moves out of the receive-money screen. The accounts
 * sheet and the decline-reasons sheet take a header string id and a BaseFragment.Mode, both
 * defaulting to a bottom-sheet setup. The verification move carries no arguments.
 */
package com.norledex.rallaren.receivemoney.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment

class RallarenReceiveMoneyFragmentDirections {
    companion object {
        /**
         * Defaults to the accounts sheet title and BOTTOM_SHEET mode; callers override them only
         * when they need to.
         */
        fun actionRallarenReceiveMoneyFragmentToRallarenAccountsBottomSheetFragment(
            header: Int = R.string.rallaren_accounts_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = ReceiveMoneyToAccountsSheetDirections(header, mode)

        /**
         * Also passes ViewModelType.RECEIVE_MONEY by default, so the decline-reasons sheet gets
         * the receive-money type unless the caller passes another.
         */
        fun actionRallarenReceiveMoneyFragmentToRallarenDeclineReasonsBottomSheetFragment(
            header: Int = R.string.rallaren_receive_money_decline_bottom_sheet_title,
            viewModelType: RallarenDeclineReasonsBottomSheetFragment.ViewModelType =
                RallarenDeclineReasonsBottomSheetFragment.ViewModelType.RECEIVE_MONEY,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections = ReceiveMoneyToDeclineReasonsDirections(header, viewModelType, mode)

        /**
         * Wraps only the action id, so the destination receives no arguments from this call.
         */
        fun actionRallarenReceiveMoneyFragmentToRallarenReceiveMoneyVerificationFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_rallarenReceiveMoneyFragment_to_rallarenReceiveMoneyVerificationFragment)
    }
}
