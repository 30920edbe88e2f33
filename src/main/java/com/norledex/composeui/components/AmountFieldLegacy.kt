/*
 * Embeds the view-based amount component in Compose: it inflates ComposeAmountComponentBinding and
 * applies an update object built from the current arguments and a remembered focus flag.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.norledex.composeui.databinding.ComposeAmountComponentBinding
import com.norledex.tools.basic.CurrencyUtils
import java.math.BigDecimal

@Composable
fun AmountFieldLegacy(
    value: BigDecimal,
    modifier: Modifier = Modifier,
    onValueChange: ((BigDecimal) -> Unit),
    enabled: Boolean = true,
    showClearButton: Boolean = false,
    mode: AmountFieldMode,
    currencyCode: String? = CurrencyUtils.Currency.CAD.code,
) {
    // Remembered without keys, so the focus flag survives argument changes and is handed to every
    // rebuilt binder.
    val inFocus = remember { mutableStateOf(false) }
    // Any key change, including a new onValueChange instance, builds a new binder.
    remember(currencyCode, value, enabled, showClearButton, mode, onValueChange) {
        AmountFieldBinder(
            currencyCode,
            value,
            enabled,
            showClearButton,
            mode,
            inFocus,
            onValueChange
        )
    }.also { update ->
        AndroidViewBinding(ComposeAmountComponentBinding::inflate, modifier, update)
    }
}
