package com.norledex.billpayment.ui.views.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.ebanking.models.Account

/**
 * The bill payment screens' account row, account first: the same row as the transfer funds
 * AccountDisplay (name, number and balance; the coloured bar in compact mode; an optional label
 * above and a placeholder when there is no account).
 */
@Composable
fun AccountDisplay(
    account: Account?,
    modifier: Modifier = Modifier,
    isCompact: Boolean = false,
    label: String = "",
    placeholder: String? = null
) {
    com.norledex.transferfunds.ui.screen.AccountDisplay(
        modifier = modifier,
        account = account,
        isCompact = isCompact,
        label = label,
        placeholder = placeholder
    )
}
