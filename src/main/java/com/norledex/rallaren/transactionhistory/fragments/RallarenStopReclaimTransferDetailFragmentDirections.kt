/*
 * Builds the navigation directions used to leave the stop or reclaim transfer detail screen. The
 * private constructor means callers can reach only the companion's factory methods.
 */
package com.norledex.rallaren.transactionhistory.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment

public class RallarenStopReclaimTransferDetailFragmentDirections private constructor() {
    public companion object {
        /**
         * Both arguments have defaults, so a call with no arguments gives the bottom-sheet title
         * in BOTTOM_SHEET mode. These values are wrapped in FullErrorScreenContent.
         */
        public fun rallarenStopTransferDetailFragmentToRallarenAccountsBottomSheetFragment(
            header: Int = R.string.rallaren_accounts_bottom_sheet_title,
            mode: BaseFragment.Mode = BaseFragment.Mode.BOTTOM_SHEET
        ): NavDirections =
            FullErrorScreenContent(header, mode)

        /**
         * An action-only direction carries the action id and no arguments.
         */
        public fun rallarenStopTransferDetailFragmentToRallarenStopTransferVerificationFragment():
                NavDirections =
            ActionOnlyNavDirections(R.id.rallarenStopTransferDetailFragment_to_rallarenStopTransferVerificationFragment)
    }
}
