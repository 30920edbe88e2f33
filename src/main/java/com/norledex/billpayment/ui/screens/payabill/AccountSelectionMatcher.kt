/*
 * Decides whether a selected value refers to a given Account by comparing ids.
 */
package com.norledex.billpayment.ui.screens.payabill

import com.norledex.ebanking.models.Account

private object AccountSelectionMatcher : (Any, Account) -> Boolean {
    override fun invoke(selectedValue: Any, item: Account): Boolean {
        // A selection that is not an Account throws ClassCastException.
        return (selectedValue as Account).id == item.id
    }
}
