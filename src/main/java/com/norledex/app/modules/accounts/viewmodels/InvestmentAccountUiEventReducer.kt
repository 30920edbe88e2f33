/*
 * Turns an investment-account UI event into a function that derives the next UiState from the
 * current one. Account details and remote content arrive as separate events. Each of those two
 * branches recomputes accountTypeShortName and terms from both inputs, taking the new value from
 * the event and the other from the stored state. The derived fields therefore match both inputs
 * whichever event arrives last. Loading, error and header events each replace only their own
 * fields.
 */
package com.norledex.app.modules.accounts.viewmodels

import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.Companion.checkAndUpdateTerms
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.Companion.getAccountTypeShortName
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountLoading
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.CipsAccountUpError
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetContentAccountDetails
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetHeaderData
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.InvestmentAccountUIEvent.GetInvestmentAccountDetails
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.UiState

class InvestmentAccountUiEventReducer(
    val event: InvestmentAccountUIEvent,
) : (UiState) -> UiState {
    constructor(event: InvestmentAccountUIEvent, kind: Int) : this(event)


    /**
     * Example: if content arrives first, terms are computed from the stored account and the new
     * content. The later account event then recomputes them from the new account and that stored
     * content. The error branch always sets code and message together, so they never come from
     * different events.
     */
    override fun invoke(state: UiState): UiState =
        when (event) {
            is GetInvestmentAccountDetails ->
                state.copy(
                    investmentAccount = event.investmentAccount,
                    accountTypeShortName = getAccountTypeShortName(event.investmentAccount, state.cipsContent),
                    terms = checkAndUpdateTerms(event.investmentAccount, state.cipsContent)
                )

            is GetContentAccountDetails ->
                state.copy(
                    cipsContent = event.cipsContent,
                    accountTypeShortName = getAccountTypeShortName(state.investmentAccount, event.cipsContent),
                    terms = checkAndUpdateTerms(state.investmentAccount, event.cipsContent)
                )
            is CipsAccountLoading ->
                state.copy(loading = event.loading)
            is CipsAccountUpError ->
                state.copy(errorCode = event.errorCode, errorMessage = event.errorMessage)
            is GetHeaderData -> state.copy(headerData = event.headerData)

        }
}
