/*
 * Handles a frequency choice on the transfer form. It stores the frequency, adjusts the start date
 * against today, and sets the end date from that start and the frequency code. Then it scrolls the
 * form to the bottom. The start date is read from the TransferFunds state captured when the
 * listener was built.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.ScrollState
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.types.Frequency
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FrequencyChangeListener(
    val viewModel: TransferFundsViewModel,
    val transferFunds: TransferFundsUiState.TransferFunds,
    val scope: CoroutineScope,
    val scrollState: ScrollState
) : (Frequency) -> Unit {
    override fun invoke(frequency: Frequency) {
        viewModel.setFrequency(frequency)
        // The stored start date is printed as text and parsed back with dateFormatterSmall, so it
        // must match that formatter's pattern.
        var startDate = LocalDate.from(dateFormatterSmall.parse(transferFunds.startDate.toString()))
        val currentDate = LocalDate.now()
        // A recurring transfer starting today is moved to tomorrow; a one-time transfer starts today.
        if (frequency != Frequency.ONCE && startDate == currentDate) {
            startDate = startDate.plusDays(1)
            viewModel.setStartDate(startDate)
        } else if (frequency == Frequency.ONCE) {
            viewModel.setStartDate(currentDate)
            startDate = currentDate
        }
        // A recurring start that is not today stays unchanged, and only the end date is
        // recomputed.
        viewModel.setEndDate(
            updateEndDate(startDate, frequency.code)
        )
        scope.launch {
            scrollToBottom(scrollState)
        }
    }
}
