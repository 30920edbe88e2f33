/*
 * Shows a date-range selector by wrapping DateRangeContent in a Surface. It passes on the caller's
 * from and to date states and selected range, plus two flags saved here, and sends picked dates
 * back through the caller's callbacks.
 */
package com.norledex.composeui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.norledex.ebanking.tools.DateRange
import java.util.Date

@Composable
fun DateRangeComponent(
    selectedRangeText: DateRange,
    onSelectedRangeChange: (DateRange) -> Unit,
    fromDate: MutableState<Date>,
    toDate: MutableState<Date>,
    onChangeFromDate: (Date) -> Unit,
    onChangeToDate: (Date) -> Unit,
) {

    // Kept with rememberSaveable so it survives recreation, starts false and reaches
    // DateRangeContent as fromEnabled.
    val openFromDateRangePickerDialog = rememberSaveable { mutableStateOf(false) }

    val openToDateRangePickerDialog = rememberSaveable { mutableStateOf(false) }

    // A null from-date is written straight into fromDate without calling onChangeFromDate, but a
    // null to-date is ignored.
    Surface(
        content = {
            @Suppress("UNCHECKED_CAST")
            DateRangeContent(
                fromDate = fromDate as MutableState<Date?>,
                selectedRange = selectedRangeText,
                toEnabled = openToDateRangePickerDialog,
                toDate = toDate as MutableState<Date?>,
                fromEnabled = openFromDateRangePickerDialog,
                onFromDateChange = { date -> if (date != null) onChangeFromDate(date) else (fromDate as MutableState<Date?>).value = null },
                onRangeChange = onSelectedRangeChange,
                onToDateChange = { date -> date?.let(onChangeToDate) },
            ).Content()
        }
    )
}
