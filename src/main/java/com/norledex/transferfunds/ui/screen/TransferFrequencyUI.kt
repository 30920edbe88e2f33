/*
 * Lets the user choose how a recurring transfer ends, then edit the detail for that choice. The
 * stop condition comes in as a string and is mapped to a TransferFrequencyState, which picks the
 * field shown under the divider. The three buttons compare the same string against StopCondition
 * names to mark which one is selected. Every edit goes out through the setter callbacks, so the
 * caller owns all values and recomposes this UI with new strings. Choosing DATE or NUMBER also
 * asks the caller to scroll down.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.components.dateFormatterSmall
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.horizontalSpacing
import com.norledex.theme.styles
import com.norledex.theme.verticalSpacing
import com.norledex.transferfunds.R

import java.time.LocalDate
import java.time.ZoneId

@Composable
fun FrequencyUi(
    endingLabel: String,
    selectEndDateLabel: String,
    selectEndDatePickerTitle: String,
    transferCountsLabel: String,
    stopCondition: String,
    startDate: String,
    frequency: String,
    endDate: String,
    transferCount: String,
    setStopCondition: (StopCondition) -> Unit,
    setEndDate: (LocalDate?) -> Unit,
    setTransfersCount: (Int) -> Unit,
    scrollToBottom: () -> Unit,
) {
    // Derived again on each recomposition, so the field below switches as soon as the caller
    // passes a new stop condition string.
    val transferFrequencyState = TransferFrequencyState.toState(stopCondition)
    Text(
        text = endingLabel,
        modifier = Modifier
            .padding(horizontal = MaterialTheme.horizontalSpacing)
            .padding(top = MaterialTheme.verticalSpacing),
        style = MaterialTheme.styles.labelText
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.verticalSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // Each isSelected lambda is remembered with stopCondition as its key, so a fresh
        // comparison is built whenever the condition changes. This option only sets the condition
        // and does not scroll.
        SelectableButtonComponent(
            label = stringResource(id = R.string.label_never),
            icon = R.drawable.ic_ending_never,
            selectedIcon = R.drawable.ic_ending_never_selected,
            isSelected = remember(stopCondition) {
                { stopCondition == StopCondition.NEVER.name }
            },
            onClick = remember(setStopCondition) {
                { setStopCondition(StopCondition.NEVER) }
            }
        )

        SelectableButtonComponent(
            label = stringResource(id = R.string.label_date),
            icon = R.drawable.ic_ending_calendar,
            selectedIcon = R.drawable.ic_ending_calendar_selected,
            isSelected = remember(stopCondition) {
                { stopCondition == StopCondition.DATE.name }
            },
            onClick = remember(scrollToBottom, setStopCondition) {
                {
                    // The condition is set before the scroll request, so the caller learns of the
                    // new choice before it moves the view to the bottom.
                    setStopCondition(StopCondition.DATE)
                    scrollToBottom.invoke()
                }
            }
        )

        SelectableButtonComponent(
            label = stringResource(id = R.string.label_number),
            icon = R.drawable.ic_ending_number,
            selectedIcon = R.drawable.ic_ending_number_selected,
            isSelected = remember(stopCondition) {
                { stopCondition == StopCondition.NUMBER.name }
            },
            onClick = remember(scrollToBottom, setStopCondition) {
                {
                    setStopCondition(StopCondition.NUMBER)
                    scrollToBottom.invoke()
                }
            }
        )
    }
    HorizontalDivider()
    // Only the count and end-date states show a field here; any other state leaves the area under
    // the divider empty.
    when (transferFrequencyState) {
        is TransferFrequencyState.TransferCount -> {
            // Asks for a numeric keyboard, with a Next action on the keyboard's action key.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            )
            TextFieldComponent(
                value = transferCount,
                onValueChange = remember(setTransfersCount) {
                    {
                        // Keeps at most three characters and passes them on only if they parse as
                        // an Int. For example, "1234" becomes 123, while "" or "1a" call nothing.
                        // In that case the caller keeps its last count and the shown text does not
                        // change.
                        it.take(3).toIntOrNull()?.let(setTransfersCount)
                    }
                },
                label = transferCountsLabel,
                keyboardOptions = keyboardOptions
            )
        }
        is TransferFrequencyState.TransferEndDate -> {
            // Earliest end date allowed for the chosen start date and frequency
            val minEndDate = updateEndDate(LocalDate.from(dateFormatterSmall.parse(startDate)), frequency)
            // endDate is parsed inline with dateFormatterSmall, like startDate above, so both must
            // already be in that format. The minimum date becomes epoch milliseconds at midnight
            // in the device's default time zone, or null when updateEndDate returns none.
            CalendarFieldComponent(
                date = LocalDate.from(dateFormatterSmall.parse(endDate)),
                label = selectEndDateLabel,
                title = selectEndDatePickerTitle,
                onValueChange = remember(setEndDate) {
                    {
                        // Forwards the picked date unchanged to the caller, which decides what to
                        // store.
                        setEndDate(it)
                    }
                },
                minDate = minEndDate?.atStartOfDay(ZoneId.systemDefault())?.toInstant()?.toEpochMilli()
            )
        }
        else -> {}
    }
}
