/*
 * Lays out the portrait form for editing one bill payment as two side-by-side columns. The left
 * column holds the amount, the start date and the frequency picker. The right column fills in only
 * for repeating payments: it lets the user choose how the series ends, then shows the end-date or
 * payment-count input that matches that choice. Every control except the amount builds its
 * callback from the current Payment and passes changes to updateSinglePayment, so the screen only
 * changes when the caller recomposes with the new Payment. The amount is the exception: it arrives
 * as a string and is reported through onAmountChange as a BigDecimal.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.payabill.BillPaymentAmount
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.spacing
import com.norledex.theme.styles

import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar

import kotlinx.collections.immutable.toImmutableList

/**
 * When keepCase is false, every heading below is shown in upper case. The amount field is driven
 * by the amount string rather than by singlePayment.
 */
@Composable
fun PayABillDetailsPortraitView(
    updateSinglePayment: (Payment) -> Unit,
    singlePayment: Payment,
    keepCase: Boolean,
    amount: String,
    onAmountChange: (BigDecimal) -> Unit
) {
    // Each label is read from resources on every composition. Unless keepCase is true, it is
    // uppercased with the device's default locale, so upper-casing rules can differ between
    // locales.
    val labelDate = if (keepCase) stringResource(id = R.string.label_date)
        else stringResource(id = R.string.label_date).uppercase()
    val billDetailsFrequency = if (keepCase) stringResource(id = R.string.label_frequency_form)
        else stringResource(id = R.string.label_frequency_form).uppercase()
    val confirmationHeaderEnding = if (keepCase) stringResource(id = R.string.confirmation_header_ending)
        else stringResource(id = R.string.confirmation_header_ending).uppercase()
    val billPaymentSelectEndDate = if (keepCase) stringResource(id = R.string.bill_payment_select_end_date)
        else stringResource(id = R.string.bill_payment_select_end_date).uppercase()
    val billPaymentSelectFrequency = if (keepCase) stringResource(id = R.string.bill_payment_frequency_button_num_payment)
        else stringResource(id = R.string.bill_payment_frequency_button_num_payment).uppercase()

    // Both columns are top-aligned, so a short left column does not shift down when the right
    // column grows with the ending options.
    Row(
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // The left column takes half of the row width through fillMaxWidth(0.5f), and the right
        // column gets the rest.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BillPaymentAmount(
                amount,
                onAmountChange,
                enabled = true
            )

            Divider(
                modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef4)
            )
            // startDate must be ISO text such as 2024-03-09, because LocalDate.parse throws
            // DateTimeParseException on any other format.
            CalendarFieldComponent(
                date = LocalDate.parse(singlePayment.startDate),
                label = labelDate,
                title = stringResource(com.norledex.billpayment.R.string.bill_payment_select_date),
                onValueChange = remember(updateSinglePayment, singlePayment) {
                    // The listener is remembered with both the callback and the payment as keys.
                    // It is therefore rebuilt whenever either changes, instead of keeping a copy
                    // captured from an earlier payment.
                    PaymentFieldUpdater(updateSinglePayment, singlePayment, 4)
                },
                minDate = Calendar.getInstance().timeInMillis - 1000,
                maxDate = 5
            )
            Divider()
            // The choices are every Frequency value in declaration order, wrapped in an immutable
            // list. The itemContent lambda renders nothing for a null item.
            DropDownComponentToDialog(
                selectedItem = Frequency.getFrequency(singlePayment.frequency),
                choices = Frequency.values().toList().toImmutableList(),
                label = billDetailsFrequency,
                onValueChange = remember(singlePayment, updateSinglePayment) {
                    PaymentFieldUpdater(singlePayment, updateSinglePayment, 7)
                },
                itemContent = { item -> item?.let { PayABillFrequencyLabel(it) } }
            )

            Divider()
        }

        Column {
            // A one-off payment has no ending to choose, so the whole right-hand ending section is
            // left empty when the frequency code equals ONCE.
            when (singlePayment.frequency) {
                Frequency.ONCE.code -> {
                    // show nothing
                }

                else -> {
                    // This heading sits above the three ending buttons and uses the label-text
                    // style with its own padding.
                    Text(
                        modifier = Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                            .padding(top = MaterialTheme.spacing.generic.sizeRef8),
                        text = confirmationHeaderEnding,
                        style = MaterialTheme.styles.labelText
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef20,
                                vertical = MaterialTheme.spacing.generic.sizeRef12
                            ),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each button's selected flag is remembered with only singlePayment as the
                        // key. It is recomputed only when the payment changes, which happens after
                        // the click handler has sent an updated payment back through
                        // updateSinglePayment.
                        SelectableButtonComponent(
                            isSelected = remember(singlePayment) {
                                PaymentStopConditionCheck(0, singlePayment)
                            },
                            onClick = remember(updateSinglePayment, singlePayment) {
                                StopConditionUpdateAction(
                                    updateSinglePayment,
                                    singlePayment,
                                    2
                                )
                            },
                            label = stringResource(id = R.string.bill_payment_frequency_component_label_never),
                            icon = R.drawable.ic_ending_never,
                            selectedIcon = R.drawable.ic_ending_never_selected
                        )

                        // The middle button uses the calendar icons, and its label comes from the
                        // date resource.
                        SelectableButtonComponent(
                            isSelected = remember(singlePayment) {
                                PaymentStopConditionCheck(1, singlePayment)
                            },
                            onClick = remember(updateSinglePayment, singlePayment) {
                                StopConditionUpdateAction(
                                    updateSinglePayment,
                                    singlePayment,
                                    3
                                )
                            },
                            label = stringResource(id = R.string.bill_payment_frequency_component_label_date),
                            icon = R.drawable.ic_ending_calendar,
                            selectedIcon = R.drawable.ic_ending_calendar_selected
                        )

                        // The last button uses the number icons, and its label comes from the
                        // number resource.
                        SelectableButtonComponent(
                            isSelected = remember(singlePayment) {
                                PaymentStopConditionCheck(2, singlePayment)
                            },
                            onClick = remember(updateSinglePayment, singlePayment) {
                                StopConditionUpdateAction(
                                    updateSinglePayment,
                                    singlePayment,
                                    1
                                )
                            },
                            label = stringResource(id = R.string.bill_payment_frequency_component_label_number),
                            icon = R.drawable.ic_ending_number,
                            selectedIcon = R.drawable.ic_ending_number_selected
                        )
                    }

                    Divider()
                    // The input below the buttons follows the payment's stop-condition code. A
                    // code that matches none of the three cases renders nothing, the same as
                    // NEVER.
                    when (singlePayment.stopCondition) {
                        StopCondition.NEVER.code -> {
                            // show nothing
                        }

                        StopCondition.DATE.code -> {
                            Divider()
                            // endDate has the same ISO-format precondition as startDate. Unlike
                            // the start date, no maxDate is passed here.
                            CalendarFieldComponent(
                                date = LocalDate.parse(singlePayment.endDate),
                                label = billPaymentSelectEndDate,
                                title = stringResource(com.norledex.billpayment.R.string.bill_payment_date_picker_select_end_date_title),
                                onValueChange = remember(updateSinglePayment, singlePayment) {
                                    PaymentFieldUpdater(updateSinglePayment, singlePayment, 5)
                                },
                                minDate = Calendar.getInstance().timeInMillis - 1000
                            )
                        }

                        StopCondition.NUMBER.code -> {
                            Divider()
                            TextFieldComponent(
                                value = if (singlePayment.transfersCount > 0) singlePayment.transfersCount.toString() else "",
                                onValueChange = remember(updateSinglePayment, singlePayment, this) {
                                    PaymentFieldUpdater(
                                        updateSinglePayment,
                                        singlePayment,
                                        this,
                                        6
                                    )
                                },
                                maxLines = 3,
                                label = billPaymentSelectFrequency,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Number,
                                    imeAction = ImeAction.Next
                                )
                            )

                        }
                    }
                    // This closing divider is drawn for every repeating payment, whichever stop
                    // condition is chosen, and separates the ending section from whatever follows.
                    Divider()
                }
            }
        }
    }
}
