/*
 * Renders a list-item slot using an index fixed at construction. Index 0 draws the argument as a
 * Payee, 1 as an Account, and any other index passes its toString to DefaultItemView. The
 * companion instances can be shared across callers.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.runtime.Composable
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.ebanking.models.Account

class ComposableSlotLambda(private val index: Int) : @Composable (Any?) -> Unit {
    companion object {
        val payeeItemLambda = ComposableSlotLambda(0)
        val accountItemLambda = ComposableSlotLambda(1)
        val dropDownItemLambda = ComposableSlotLambda(2)
    }

    @Composable
    override fun invoke(p1: Any?) {
        when (index) {
            // The cast throws ClassCastException for a non-Payee argument, and for null too, since
            // Payee is non-null.
            0 -> PayeeListDisplay(p1 as Payee)
            1 -> AccountDisplay(p1 as Account)
            else -> DefaultItemView(p1.toString())
        }
    }
}
