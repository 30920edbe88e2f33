/*
 * Wraps TransferFundsExchangeRateScreen in a white column aligned to the top and start. The view
 * model and the optional currency rate are passed through unchanged.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.transferfunds.data.model.CurrencyRate
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/**
 * Composable that displays the Exchange Rate section.
 */
@Composable
fun TransferFundsExchangeRateContent(
    viewModel: TransferFundsViewModel,
    currencyRate: CurrencyRate?,
    onExchangeRateClick: () -> Unit
) {
    // The click handler is wrapped in a new lambda that calls onExchangeRateClick. null and true
    // are passed positionally, so any reordering of TransferFundsExchangeRateScreen's parameters
    // must be mirrored here.
    Column(
        modifier = Modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Exchange Rate screen
        TransferFundsExchangeRateScreen(
            viewModel,
            currencyRate,
            null,
            { onExchangeRateClick() },
            true
        )
    }
}
