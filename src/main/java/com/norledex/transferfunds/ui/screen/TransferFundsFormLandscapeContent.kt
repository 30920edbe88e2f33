/*
 * Renders the landscape form as a white column that holds only the exchange-rate screen for the
 * given rate. That screen gets no title, its back button is hidden, and its cancel action is
 * forwarded to onBack.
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
import com.norledex.transferfunds.data.model.CurrencyRate as _unusedCurrencyRateAlias
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel

/**
 * Landscape content of the transfer form: a white column hosting the exchange-rate screen.
 */
class TransferFundsFormLandscapeContent(
    private val viewModel: TransferFundsViewModel,
    private val currencyRate: CurrencyRate?,
    private val onBack: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Because the class implements a composable function type, an instance can be passed wherever
     * composable content is expected, and calling it runs this body.
     */
    @Composable
    override fun invoke() {
        Column(modifier = Modifier
            .background(
                color = Color.White,
            ), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {

            TransferFundsExchangeRateScreen(
                viewModel = viewModel,
                rate = currencyRate,
                title = null,
                cancelAction = { onBack() },
                hideBackButton = true,
            )
        }
    }
}
