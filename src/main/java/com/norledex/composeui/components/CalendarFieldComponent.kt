package com.norledex.composeui.components

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.inputColor
import com.norledex.theme.secureSysLightColorSurfaceTextDefault
import com.norledex.theme.textDark
import com.norledex.tools.basic.DateUtils
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

var dateFormatSmall: () -> String = { DateUtils.getShortFormat() }

/**
 * date formatter initialized from the default short format
 */
val dateFormatterSmall: DateTimeFormatter = DateTimeFormatter.ofPattern(DateUtils.getShortFormat())

val dateFormatLong: () -> String = { DateUtils.getLongFormatCompose() }

/**
 * This composable is used for displaying and selecting a date.
 *
 * @param modifier The [Modifier] that will be applied to the field.
 * @param date the date displayed on the field, default is LocalDate.now() if nothing set
 * @param dateFormat format of the string date to display
 * @param label the title of the field when top position
 * @param enabled if the field is shown as enabled or not
 * @param title the title of the date picker dialog
 * @param hint placeholder text for the date field if any
 * @param onValueChange callback to handle date changed
 * @param minDate if not null, the minimum date to show back
 * @param maxDate if not null, the number of years after the date that can be picked
 */
@Composable
fun CalendarFieldComponent(
    modifier: Modifier = Modifier,
    date: LocalDate? = LocalDate.now(),
    dateFormat: () -> String = dateFormatLong,
    label: String,
    enabled: Boolean = true,
    title: String = "",
    hint: String = "",
    onValueChange: (LocalDate) -> Unit,
    minDate: Long? = null,
    maxDate: Int? = null
) {

    // Throws when date is null despite the nullable type, so callers must always pass a date; the
    // default covers only an omitted argument.
    var today = date!!

    // The dialog is rebuilt on every recomposition and is not remembered, so any state held by a
    // previous instance is dropped.
    val datePickerDialog = DatePickerDialog(
        LocalContext.current,
        R.style.CalendarComposeDatePicker,
        { _, year, month, day ->
            today = today.withYear(year)
                .withMonth(month + 1).withDayOfMonth(day)

            // The listener gets a zero-based month, hence the +1 above, and the -1 when the picker
            // is seeded from today.
            onValueChange(today)
        },
        today.year,
        today.monthValue - 1,
        today.dayOfMonth
    )

    val indicatorColor = if (enabled) inputColor else Color.Transparent

    // Passing the dialog itself as the click listener relabels the positive button while keeping
    // the dialog's own date-set handling.
    datePickerDialog.setButton(
        DialogInterface.BUTTON_POSITIVE,
        stringResource(R.string.positive_button_next),
        datePickerDialog
    )

    if (title.isNotEmpty()) {
        datePickerDialog.setTitle(title)
    }
    // Epoch milliseconds are passed straight to the picker with no conversion.
    minDate?.let { datePickerDialog.datePicker.minDate = minDate }
    // Counts years from the displayed date, not from now: with today at 2020-03-15 and maxDate 2,
    // the limit is 2022-03-15 at local midnight in epoch milliseconds.
    val maxDateLong: Long? = maxDate?.let {
        today.plusYears(maxDate.toLong())
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            ?.toEpochMilli()
    }
    maxDateLong?.let { datePickerDialog.datePicker.maxDate = maxDateLong }

    val calendarContentDescription = stringResource(R.string.calendar_icon_content_description)
    // Always uses the long format, whatever dateFormat the field displays, so the spoken text can
    // differ from the shown text.
    val dateContentDescription = stringResource(
        R.string.date_content_description,
        label,
        DateUtils.formatDate(DateUtils.convertDate(today.toString()), dateFormatLong())
    )

    // The icon tint depends on the build variant flag resource, not on the theme.
    val color: Color = if (booleanResource(R.bool.build_variant_cibc)) {
        secureSysLightColorSurfaceTextDefault
    } else {
        BankingTheme.colors.primary
    }

    // Clicks are taken on the Box without a ripple because the disabled TextField below does not
    // receive them.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { datePickerDialog.show() }
            )
            .semantics { contentDescription = dateContentDescription }
    ) {
        // The field is disabled and read-only, so typing never fires onValueChange; the date can
        // only change through the dialog.
        TextField(
            value = DateUtils.formatDate(DateUtils.convertDate(today.toString()), dateFormat()),
            onValueChange = { onValueChange(today) },
            modifier = Modifier
                .fillMaxWidth()
                .clearAndSetSemantics { },
            enabled = false,
            readOnly = true,
            label = { Text(label) },
            placeholder = { Text(hint) },
            trailingIcon = {
                Image(
                    painter = painterResource(id = R.drawable.ic_calendar_blue),
                    contentDescription = calendarContentDescription,
                    colorFilter = ColorFilter.tint(color = color),
                    modifier = Modifier.clickable { datePickerDialog.show() }
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = secureSysLightColorSurfaceTextDefault,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = indicatorColor,
                unfocusedIndicatorColor = indicatorColor,
                disabledIndicatorColor = inputColor,
                disabledTrailingIconColor = textDark
            )
        )
    }
}
