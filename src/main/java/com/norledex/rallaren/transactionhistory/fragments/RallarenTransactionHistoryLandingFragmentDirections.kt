/*
 * Builds the navigation actions leading out of the transaction history landing screen. Each
 * function takes a header string resource with a default and returns NavDirections built from the
 * types named here.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment

public class RallarenTransactionHistoryLandingFragmentDirections private constructor() {
  public companion object {
    public fun actionRallarenTransactionHistoryLandingFragmentToRallarenStatusDetailsFragment(
      header: Int = R.string.rallaren_transaction_history_detail_title
    ): NavDirections = TransactionHistoryLandingToStatusDetailsAction(header)

    public
        /**
         * Without arguments, this uses the month filter title and BOTTOM_SHEET mode; either
         * default can be overridden.
         */
        fun actionRallarenTransactionHistoryLandingFragmentToRallarenTransactionHistoryStatusListDateFilterBottomSheetFragment(
        header: Int = R.string.rallaren_transaction_history_status_list_month_filter_bottom_sheet_title,
        mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET): NavDirections = NudgeCallback(header, mode)
  }
}
