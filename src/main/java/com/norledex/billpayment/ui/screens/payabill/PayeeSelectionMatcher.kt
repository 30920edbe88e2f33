/*
 * Decides whether a selected value refers to a given Payee by comparing ids.
 */
package com.norledex.billpayment.ui.screens.payabill

import com.norledex.billpayment.data.model.Payee

private object PayeeSelectionMatcher : (Any, Payee) -> Boolean {
    override fun invoke(selectedValue: Any, item: Payee): Boolean {
        // A selection that is not a Payee throws ClassCastException.
        return (selectedValue as Payee).id == item.id
    }
}
