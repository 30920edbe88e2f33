/*
 * Shows a modal dialog where the user chooses how a recurring payment ends: never, on a chosen
 * date, or after a number of payments. The dialog keeps no state of its own. It reads the given
 * Payment, and each choice builds a changed copy with Payment.copy and hands it to
 * onPaymentChanged. The caller must store that copy and recompose with it, or the selection will
 * not show. The stopCondition code decides which extra input appears below the three option
 * buttons: a date picker for DATE, a numeric text field for NUMBER, and nothing otherwise.
 * Dismissing the dialog or pressing Cancel calls onDismissDialog.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.components.defaultDateText
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles

import java.time.LocalDate
import java.util.Calendar

/**
 * The caller owns payment, and the buttons and fields below read only this parameter. If the
 * caller passes the same instance back after onPaymentChanged fires, the screen does not change.
 */
@Composable
fun ReOccurringPaymentsDialog(
    payment: Payment,
    onPaymentChanged: (Payment) -> Unit,
    onDismissDialog: () -> Unit
) {
    // usePlatformDefaultWidth is turned off so that the fixed 500.dp width of the inner column
    // sets the dialog's width, not the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismissDialog,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {

        // Spacing and styles come from the theme's composition locals and supply the paddings and
        // the header text style below.
        val spacing = LocalSpacing.current

        val styles = LocalStyles.current
        Column(
            modifier = Modifier
                .background(Color.White)
                .width(500.dp)
                .padding(4.dp)
        ) {
            // The outer column fixes the width and the white background, and this inner column
            // scrolls. On a short screen the header, options, input and buttons scroll together
            // inside that frame.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
            ) {
                // Header
                Row {
                    Text(
                        modifier = Modifier
                            .padding(
                                horizontal = spacing.horizontalPadding,
                                vertical = spacing.smallSpacing
                            ),
                        text = stringResource(R.string.confirmation_header_ending),
                        style = styles.body
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = spacing.mediumSpacing,
                            vertical = spacing.mediumSpacing
                        )
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Selection is worked out from payment.stopCondition on each composition
                    // rather than held locally. When the code matches none of NEVER, DATE or
                    // NUMBER, no button is highlighted.
                    val isSelected =
                        payment.stopCondition == StopCondition.NEVER.code
                    // isSelected gets a lambda that returns the value captured in this
                    // composition. A click replaces only stopCondition and leaves endDate and
                    // numberOfPayments as they were, so switching back to a condition shows the
                    // earlier entry again.
                    SelectableButtonComponent(
                        isSelected = { isSelected },
                        onClick = {
                            val updatedPayment =
                                payment.copy(stopCondition = StopCondition.NEVER.code)
                            onPaymentChanged(updatedPayment)
                        },
                        text = stringResource(R.string.bill_payment_frequency_component_label_never),
                        iconRes = R.drawable.ic_ending_never,
                        iconSelectedRes = R.drawable.ic_ending_never_selected
                    )
                    Spacer(
                        modifier = Modifier.padding(horizontal = spacing.smallSpacing)
                    )
                    val isSelectedDate =
                        payment.stopCondition == StopCondition.DATE.code
                    SelectableButtonComponent(
                        isSelected = { isSelectedDate },
                        onClick = {
                            val updatedPayment =
                                payment.copy(stopCondition = StopCondition.DATE.code)
                            onPaymentChanged(updatedPayment)
                        },
                        text = stringResource(R.string.bill_payment_frequency_component_label_date),
                        iconRes = R.drawable.ic_ending_calendar,
                        iconSelectedRes = R.drawable.ic_ending_calendar_selected
                    )
                    Spacer(
                        modifier = Modifier.padding(horizontal = spacing.smallSpacing)
                    )

                    val isSelectedNumber =
                        payment.stopCondition == StopCondition.NUMBER.code
                    SelectableButtonComponent(
                        isSelected = { isSelectedNumber },
                        onClick = {
                            val updatedPayment =
                                payment.copy(stopCondition = StopCondition.NUMBER.code)
                            onPaymentChanged(updatedPayment)
                        },
                        text = stringResource(R.string.bill_payment_frequency_component_label_number),
                        iconRes = R.drawable.ic_ending_number,
                        iconSelectedRes = R.drawable.ic_ending_number_selected
                    )
                }


                // Only the input for the current stop condition is composed. NEVER, or any other
                // code, adds no input.
                if (payment.stopCondition == StopCondition.DATE.code) {
                    Divider()
                    // endDate must be an ISO-8601 date string such as "2024-03-15"; a null or
                    // blank endDate shows today's date until one is picked, and LocalDate.parse
                    // throws on any other format.
                    val date = payment.endDate?.takeIf { it.isNotBlank() }
                        ?.let { LocalDate.parse(it) } ?: LocalDate.now()
                    val label =
                        stringResource(R.string.bill_payment_select_end_date)
                    val calendarTitle =
                        stringResource(R.string.bill_payment_date_picker_select_end_date_title)
                    // The earliest selectable moment is set one second before the current instant,
                    // in epoch milliseconds from Calendar.
                    val currentTime = Calendar.getInstance().timeInMillis - 1000
                    // The picked LocalDate is saved with toString, which gives the ISO-8601 text
                    // that LocalDate.parse above reads back on the next composition. yearRange 5
                    // is passed through to CalendarFieldComponent unchanged.
                    CalendarFieldComponent(
                        date = date,
                        dateText = defaultDateText,
                        label = label,
                        pickerTitle = calendarTitle,
                        onDateSelected = {
                            // Handle date selection
                            onPaymentChanged(payment.copy(endDate = it.toString()))
                        },
                        minDateMillis = currentTime,
                        yearRange = 5
                    )
                } else if (payment.stopCondition == StopCondition.NUMBER.code) {
                    Divider()
                    // Zero stands for "not entered": a count of 0 or below shows as an empty
                    // field. Clearing the field or typing text that is not an integer saves 0. For
                    // example, "12" saves 12, while "" or "1a" saves 0 and the field shows empty
                    // again.
                    TextFieldComponent(
                        value = if (payment.numberOfPayments > 0) payment.numberOfPayments.toString() else "",
                        onValueChange = {
                            // Handle number change
                            val number = try {
                                // toInt throws NumberFormatException on empty or non-numeric text.
                                // The catch turns that into null, which the next step maps to 0.
                                it.toInt()
                            } catch (throwable: Throwable) {
                                null
                            }
                            onPaymentChanged(payment.copy(numberOfPayments = number ?: 0))
                        },
                        maxLength = 3,
                        label = stringResource(R.string.bill_payment_frequency_button_num_payment),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next
                        )
                    )
                }

                // This divider sits below whichever input was shown, or directly below the option
                // row when there is none, and separates it from the action buttons.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = spacing.dividerHorizontalPadding)
                        .padding(bottom = spacing.dividerBottomPadding)
                )

                Box {
                    Row(
                        modifier = Modifier
                            .padding(vertical = spacing.smallSpacing)
                            .padding(horizontal = spacing.smallSpacing)
                    ) {
                        // Cancel only calls onDismissDialog. Changes already sent through
                        // onPaymentChanged stay with the caller and are not rolled back.
                        CustomSecondaryButton(
                            title = stringResource(R.string.label_cancel),
                            fraction = 0.5f,
                            onClick = onDismissDialog
                        )
                        Spacer(Modifier.width(spacing.smallSpacing))
                        ActionButton(
                            text = stringResource(R.string.label_next),
                            weight = 1f,
                            onClick = onDismissDialog,
                            enabled = false
                        )
                    }
                }
            }
        }
    }
}
