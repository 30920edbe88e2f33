package com.norledex.app.modules.accounts.activities

import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel

/**
 * Reference to the view model's isLockedIn, handed to the investment screen to pick the locked-in
 * label of an account.
 */
class CipsDrillDownActivityOnCreateRef2(
    private val viewModel: AccountDetailsInvestmentViewModel
) : (Boolean, String, String) -> String {
    override fun invoke(lockedIn: Boolean, yes: String, no: String): String =
        viewModel.isLockedIn(lockedIn, yes, no)
}
