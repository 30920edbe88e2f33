/*
 * Captures every argument of one AccountDisplay call, so that the composable can be run again
 * later as a (Composer, Int) lambda with the same values.
 */
package com.norledex.billpayment.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.norledex.ebanking.models.Account

private class AccountDisplayContent(
    private val account: Account,
    private val modifier: Modifier,
    private val displayIndicator: Boolean,
    private val label: String?,
    private val placeholder: String?,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // The flags passed to invoke are ignored, and the stored changed bits are reused with the
        // lowest bit forced on, so 4 becomes 5.
        AccountSummaryComponent.AccountDisplay(
            changed or 1,
            defaultBits,
            composer,
            modifier,
            account,
            label,
            placeholder,
            displayIndicator
        )
    }
}
