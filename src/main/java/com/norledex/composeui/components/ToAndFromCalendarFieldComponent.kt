package com.norledex.composeui.components

import android.app.DatePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.theme.getStyles
import com.norledex.theme.inputColor
import com.norledex.tools.basic.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * A field to select a From or To date. Show a [DatePickerDialog].
 * @param initialDate Initial date to be displayed
 * @param label Label to set on the text field
 * @param prefix Placeholder to show in the text field
 * @param title Title to show on the DatePickerDialog
 * @param onValueChange Block to execute when a date has been selected
 * @param showDialog Boolean for the datePickerDialog to be shown
 * @param minDate Min date allowed to be selected by DatePickerDialog
 * @param maxDate Max date allowed to be selected by DatePickerDialog
 */
@Composable
fun ToAndFromCalendarFieldComponent(
    initialDate: Date?,
    label: String,
    prefix: String? = "",
    title: String = "",
    onValueChange: (Date) -> Unit,
    showDialog: Boolean = false,
    minDate: Long? = null,
    maxDate: Long? = null,
) {
    val currentCalendar = Calendar.getInstance()
    initialDate?.let { currentCalendar.time = it } //Start from the given date
    val context = LocalContext.current

    // Calendar.getInstance() returns a new object each composition, so this key changes every time
    // and the listener is recreated rather than kept.
    val listener = remember(currentCalendar, onValueChange) {
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            currentCalendar.set(year, month, dayOfMonth)
            onValueChange(currentCalendar.time)
        }
    }
    val datePickerDialog = android.app.DatePickerDialog(
        context,
        R.style.CalendarComposeDatePicker,
        listener,
        currentCalendar[Calendar.YEAR],
        currentCalendar[Calendar.MONTH],
        currentCalendar[Calendar.DAY_OF_MONTH]
    )

    val contentDescriptionText = stringResource(R.string.calendar_icon_content_description)
    // The dialog is built anew on every recomposition, so while showDialog stays true each
    // recomposition shows another dialog instance.
    if (showDialog) {
        datePickerDialog.show()
    }

    if (title.isNotEmpty()) {
        datePickerDialog.setTitle(title)//Title Text
    }

    // DatePicker takes these bounds as epoch milliseconds; they are set after show(), on the same
    // dialog the field opens.
    minDate?.let {
        datePickerDialog.datePicker.minDate = it //Adds the minDate allowed on DatePicker
    }
    maxDate?.let {
        datePickerDialog.datePicker.maxDate = it //Adds the maxDate allowed on DatePicker
    }

    TextField(
        value = getDateString(date = currentCalendar.time),//Selected date, the current date by default
        onValueChange = { onValueChange(currentCalendar.time) },
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(datePickerDialog) { { datePickerDialog.show() } }),
        enabled = false,
        readOnly = true,
        label = { Text(text = label) },
        placeholder = { Text(text = prefix.orEmpty()) },
        trailingIcon = { ToAndFromCalendarIconContent(contentDescriptionText, datePickerDialog)() }, //Opens the DatePicker
        textStyle = MaterialTheme.getStyles().bodyText,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.Transparent,
            unfocusedIndicatorColor = inputColor,
            focusedIndicatorColor = inputColor,
        )
    )
}

/**
 * Gives the full weekday and month names with a two-digit day, for example "Monday, March 04,
 * 2024".
 */
fun getDateString(date: Date): String = DateUtils.formatDate(
    date,
    "EEEE, MMMM dd, yyyy"
)
