/*
 * Factory for navigation actions leaving the request-money confirmation screen: to details with a
 * header resource that defaults to the request-money title, or to history with selectedTab
 * defaulting to 2.
 */
package com.norledex.rallaren.requestmoney.fragments

import androidx.navigation.NavDirections

import com.norledex.rallaren.R

class RallarenRequestMoneyConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionRequestMoneyConfirmationFragmentToRequestMoneyDetailsFragment(
            header: Int = R.string.rallaren_request_money
        ): NavDirections =
            RequestMoneyConfirmationToDetailsDirections(header)

        fun actionRequestMoneyConfirmationFragmentToHistoryLandingFragment(selectedTab: Int=2): NavDirections =
            RequestMoneyConfirmationToHistoryDirections(selectedTab)
    }
}
