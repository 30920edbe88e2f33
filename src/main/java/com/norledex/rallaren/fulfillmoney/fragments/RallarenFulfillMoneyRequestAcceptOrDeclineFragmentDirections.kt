/*
 * Builds the two navigation actions that leave the accept-or-decline screen, each returning a
 * NavDirections object made from its arguments with defaults filled in.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment

class RallarenFulfillMoneyRequestAcceptOrDeclineFragmentDirections private constructor() {
  companion object {
    fun actionRallarenFulfillMoneyRequestAcceptOrDeclineFragmentToRallarenFulfillMoneyRequestDetailsFragment(
        header: Int = R.string.rallaren_header_content_description
    ): NavDirections = RallarenDetailsStateCollector(header)

    /**
     * Both arguments have defaults, so a call with none opens the add-contact screen in
     * FULFILL_MONEY_REQUEST mode with the R.string.rallaren_add_contact header.
     */
    fun actionRallarenFulfillMoneyRequestAcceptOrDeclineFragmentToRallarenAddContactFragment(
        header: Int = R.string.rallaren_add_contact,
        launchMode: RallarenAddContactFragment.LaunchMode = RallarenAddContactFragment.LaunchMode.FULFILL_MONEY_REQUEST
    ): NavDirections = RallarenFulfillToAddContactDirections(header,
        launchMode)
  }
}
