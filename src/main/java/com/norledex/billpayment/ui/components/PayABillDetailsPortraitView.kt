/*
 * Lays out a bill-payment form in two side-by-side columns for portrait screens. The left column
 * holds the amount, start date and frequency. The right column appears only for recurring payments
 * and holds the ending choice and its date or count. The view keeps no state of its own: it reads
 * every value from singlePayment and amount, and each edit builds a copy of singlePayment and
 * passes it to updateSinglePayment, except the amount, which goes to onAmountChange. The caller
 * must feed the new Payment back in for the screen to change, because every lambda captures the
 * Payment of the current composition.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.screens.payabill.BillPaymentAmount
import com.norledex.billpayment.ui.screens.payabill.calculateEndDate
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PayABillDetailsPortraitView(
    updateSinglePayment: (Payment) -> Unit,
    singlePayment: Payment,
    isCibc: Boolean,
    amount: String,
    onAmountChange: (BigDecimal) -> Unit,
) {
    // When isCibc is false the label is uppercased, and when true the string resource is shown as
    // written. The four lines below follow the same rule for their labels.
    val dateString = if (isCibc) stringResource(id = R.string.label_date) else stringResource(id = R.string.label_date).uppercase()
    val frequencyString = if (isCibc) stringResource(id = R.string.label_frequency_form) else stringResource(id = R.string.label_frequency_form).uppercase()
    val endingString = if (isCibc) stringResource(id = R.string.confirmation_header_ending) else stringResource(id = R.string.confirmation_header_ending).uppercase()
    val endDateString = if (isCibc) stringResource(id = R.string.bill_payment_select_end_date) else stringResource(id = R.string.bill_payment_select_end_date).uppercase()
    val endPaymentString = if (isCibc) stringResource(id = R.string.bill_payment_frequency_button_num_payment) else stringResource(id = R.string.bill_payment_frequency_button_num_payment).uppercase()

    Row {
        // Takes half the row width, and the right-hand column gets what remains.
        Column(modifier = Modifier.fillMaxWidth(0.5f)) {
            BillPaymentAmount(amount, onAmountChange, isAmountModifiable = true)
            Divider(modifier = Modifier.height(LocalSpacing.current.size_1))

            var calendar = Calendar.getInstance()
            // Earliest selectable date: one second before now
            val minimumDay = calendar.timeInMillis - 1000
            val selectDateTitle = stringResource(R.string.bill_payment_select_date)

            // Parsed again on every recomposition, so paymentDate must hold an ISO yyyy-MM-dd
            // date. Otherwise LocalDate.parse throws DateTimeParseException and composition fails.
            var selectedDate = LocalDate.parse(singlePayment.paymentDate)

            // Picking a start date also recomputes endDate from the new date and the current
            // frequency code, so a change of start date always moves the stored end date with it.
            // maxYears = 5 is passed only to this picker, not to the end-date one.
            CalendarFieldComponent(
                    dob = selectedDate,
                    text = dateString,
                    datePickerTitle = selectDateTitle,
                    onDateSelected = { date ->
                        updateSinglePayment(singlePayment.copy(paymentDate = date.toString(), endDate = calculateEndDate(date, singlePayment.frequency).toString()))
                    },
                    minDateInMillis = minimumDay,
                    maxYears = 5
            )
            Divider()
            // The options are every Frequency value in declaration order, and the current one is
            // looked up from the stored frequency code. If the selection comes back null, both the
            // stored frequency and the end-date calculation use the ONCE code.
            DropDownComponentToDialog(
                                      selected = Frequency.getFrequency(singlePayment.frequency),
                                      dropDownLabel = frequencyString,
                                      options = Frequency.values().toList().toImmutableList(),
                                      onValueChange = { selectedFrequency ->
                                          var date = LocalDate.parse(singlePayment.paymentDate)
                                          var endDate = LocalDate.now()

                                          date = if (selectedFrequency != Frequency.ONCE && date == endDate) {
                                              // A recurring frequency whose start date is today
                                              // moves the start to tomorrow. For example,
                                              // switching a payment dated today from ONCE to a
                                              // repeating frequency stores tomorrow's date and
                                              // derives endDate from that date. Here endDate holds
                                              // today's date, not an end date.
                                              date.plusDays(1)
                                          } else if (selectedFrequency == Frequency.ONCE) {
                                              // Choosing ONCE always resets the start date to
                                              // today, whatever date was set before.
                                              endDate
                                          } else {
                                              // A recurring frequency with a start date other than
                                              // today keeps the existing date.
                                              date
                                          }
                                          updateSinglePayment(singlePayment.copy(frequency = selectedFrequency?.code ?: Frequency.ONCE.code, paymentDate = date.toString(), endDate = calculateEndDate(date, selectedFrequency?.code ?: Frequency.ONCE.code).toString()))
                                      },
                                      // An option is selected when the selected value equals its resource id
                                      isSelected = { selectedValue: Any, item: Frequency -> selectedValue == item.resId },
                                      enum = {
                                          Row(verticalAlignment = Alignment.CenterVertically) {
                                              // Each option shows its localised label from
                                              // getLabel and, through weight, fills the row width.
                                              Text(
                                                      modifier = Modifier.weight(1.0f),
                                                      text = it.getLabel(LocalContext.current),
                                                      style = LocalStyles.current.body1,
                                                      color = colorResource(id = R.color.primaryTextColor)
                                              )
                                          }
                                      })
            Divider()
        }
        Column {
            // The ending section is shown only for recurring payments. With ONCE the right column
            // stays empty.
            if (singlePayment.frequency != Frequency.ONCE.code) {
                Text(
                        text = endingString,
                        modifier = Modifier
                                .padding(horizontal = LocalSpacing.current.size_2)
                                .padding(top = LocalSpacing.current.size_1_5),
                        style = LocalStyles.current.caption
                )
                Row(
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = LocalSpacing.current.size_2_5, vertical = LocalSpacing.current.size_2_5),
                        horizontalArrangement = Arrangement.SpaceAround,
                ) {
                    // The three buttons act as one radio group: each shows as selected only when
                    // stopCondition equals its code. A click replaces stopCondition alone and
                    // leaves endDate and numberOfPayments as they were, so values entered under
                    // another mode stay in the Payment.
                    SelectableButtonComponent(
                            text = stringResource(R.string.bill_payment_frequency_component_label_never),
                            selected = { singlePayment.stopCondition == StopCondition.NEVER.code },
                            onClick = {
                                updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NEVER.code))
                            },
                            iconId = R.drawable.ic_ending_never,
                            selectedIconId = R.drawable.ic_ending_never_selected
                    )
                    SelectableButtonComponent(
                            text = stringResource(R.string.bill_payment_frequency_component_label_date),
                            selected = { singlePayment.stopCondition == StopCondition.DATE.code },
                            onClick = {
                                updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.DATE.code))
                            },
                            iconId = R.drawable.ic_ending_calendar,
                            selectedIconId = R.drawable.ic_ending_calendar_selected
                    )
                    SelectableButtonComponent(
                            text = stringResource(R.string.bill_payment_frequency_component_label_number),
                            selected = { singlePayment.stopCondition == StopCondition.NUMBER.code },
                            onClick = {
                                updateSinglePayment(singlePayment.copy(stopCondition = StopCondition.NUMBER.code))
                            },
                            iconId = R.drawable.ic_ending_number,
                            selectedIconId = R.drawable.ic_ending_number_selected
                    )
                }

                Divider()
                // Only DATE and NUMBER add a field. NEVER or any other code shows nothing beyond
                // the surrounding dividers.
                when (singlePayment.stopCondition) {
                    StopCondition.DATE.code -> {
                        Divider()
                        // endDate must also parse as an ISO date here. Unlike the start-date
                        // picker, this one writes the chosen date straight into endDate without
                        // calculateEndDate. Its lower bound is likewise one second before now,
                        // taken fresh at each recomposition.
                        CalendarFieldComponent(
                                dob = LocalDate.parse(singlePayment.endDate),
                                text = endDateString,
                                datePickerTitle = stringResource(R.string.bill_payment_date_picker_select_end_date_title),
                                onDateSelected = { date ->
                                    updateSinglePayment(singlePayment.copy(endDate = date.toString()))
                                },
                                minDateInMillis = Calendar.getInstance().timeInMillis - 1000
                        )
                    }
                    StopCondition.NUMBER.code -> {
                        Divider()
                        // Text that does not parse as an Int is stored as zero. For example, "12"
                        // gives 12, while "", "1a" or "3000000000", which is above Int.MAX_VALUE,
                        // make toInt throw, and runCatching turns each of these into 0.
                        TextFieldComponent(
                                controlId = 3,
                                text = singlePayment.numberOfBills ?: "",
                                onTextChanged = { value ->
                                    updateSinglePayment(singlePayment.copy(numberOfPayments = runCatching { value.toInt() }.getOrNull() ?: 0))
                                },
                                label = endPaymentString,
                                keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Number,
                                        imeAction = ImeAction.Next
                                )
                        )
                    }
                    else -> {
                    }
                }
                // Closes the ending section and is shown only with it.
                Divider()
            }
        }
    }
}
