/*
 * Picks which display composable draws one pay-form list item, using an untyped item.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.runtime.Composable
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.views.components.PayeeListDisplay
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.ebanking.models.Account

enum class PayFormItemContent {
    ACCOUNT_ITEM, PAYEE_ITEM;

    @Composable
    operator fun invoke(item: Any) {
        when (this) {
            // The unchecked cast throws ClassCastException if the item's type does not match this
            // constant, for example a Payee passed to ACCOUNT_ITEM.
            ACCOUNT_ITEM -> AccountDisplay(item as Account)
            PAYEE_ITEM -> PayeeListDisplay(item as Payee)
        }
    }
}
