package com.norledex.app.modules.accounts.activities

import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel

/**
 * Reference to the view model's isGic, handed to the investment screen to tell GIC holdings apart.
 */
class CipsDrillDownActivityOnCreateRef1(
    private val viewModel: AccountDetailsInvestmentViewModel
) : (String) -> Boolean {
    override fun invoke(holdingType: String): Boolean = viewModel.isGic(holdingType)
}
