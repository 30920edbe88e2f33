/*
 * Renders one numbered entry of a multiple-bill-payment form, where the user picks a source
 * account and a payee and sees the amount, and, when expanded, sets a date, a frequency and an
 * ending rule. The composable keeps no payment data of its own. Each edit builds a new Payment
 * with copy and passes it to onPaymentChanged, so the caller must feed the updated payment back in
 * before the screen changes. Amount edits go to onAmountChanged instead, and removing the entry
 * goes to deleteMultipleBillPayment. Its only local state is the flag that opens the
 * recurring-payment dialog.
 */
package com.norledex.billpayment.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import colors.darkIconTint
import colors.lightIconTint
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.screens.AccountSummaryComponent
import com.norledex.billpayment.ui.screens.payabill.BillPaymentAmount
import com.norledex.billpayment.ui.screens.payabill.formatEnd
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.brazeCards.isDarkTheme
import com.norledex.composeui.components.defaultDateFormat
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.google.android.play.core.assetpacks.t0_2
import kotlinx.collections.immutable.toImmutableList
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar

/**
 * addABillCount is both the number shown in the header and the limit on whether anything renders.
 * editState chooses which header icon appears. showMoreDetails is owned by the caller and is only
 * toggled here through onShowMoreDetailsChange.
 */
@Composable
fun AddANewPaymentComponent(
    accounts: List<Account>,
    payees: List<Payee>,
    payment: Payment,
    onPaymentChanged: (Payment) -> Unit,
    onAmountChanged: (BigDecimal) -> Unit,
    deleteMultipleBillPayment: (payment: Payment) -> Unit,
    addABillCount: Int,
    editState: Boolean,
    showMoreDetails: Boolean,
    onShowMoreDetailsChange: () -> Unit
) {
    val fromAccountLabel = stringResource(R.string.from_account_label)
    val payeeLabel = stringResource(R.string.bill_payment_multiple_payments_payee_label)
    val dateLabel = stringResource(R.string.label_date)
    val frequencyLabel = stringResource(R.string.label_frequency_form)
    val endingLabel = stringResource(R.string.confirmation_header_ending)
    // Decides whether ReOccurringPaymentsDialog is shown. remember keeps the value across
    // recompositions, but it starts again at false if this entry leaves the composition.
    val showDialog = remember {
        mutableStateOf(false)
    }
    // Entries numbered above 5 render nothing at all. Any count of 5 or less, including zero or a
    // negative value, renders the full form.
    if (addABillCount <= 5) {
        Column(modifier = Modifier.padding(spacing.containerPadding)) {
            Row(modifier = Modifier.padding(bottom = spacing.containerPadding)) {
                Text(
                    text = "${addABillCount}",
                    style = styles.numberText
                )
                Spacer(modifier = Modifier.width(spacing.titleSpacing))
                // The header title is the chosen payee's name. If payeeId is null, or no payee in
                // the list has that id, the generic new-payment text is shown instead.
                val title = if (payment.payeeId != null) {
                    payees.find { it.id == payment.payeeId }?.name
                        ?: stringResource(id = R.string.bill_payment_multiple_text_new_payment)
                } else {
                    stringResource(id = R.string.bill_payment_multiple_text_new_payment)
                }
                Text(
                    text = title,
                    modifier = Modifier.weight(spacing.columnWeight),
                    style = styles.titleText
                )
                // Outside edit state the header icon deletes the entry. In edit state it is a
                // collapse or expand toggle chosen by showMoreDetails, and both toggles only call
                // onShowMoreDetailsChange.
                if (!editState) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_delete),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            // The payment handed over for deletion is a copy that keeps the same
                            // id, so the caller can match it against its own list by id.
                            deleteMultipleBillPayment(payment.copy(id = payment.id))
                        },
                        tint = if (isDarkTheme()) darkIconTint else lightIconTint
                    )
                } else if (showMoreDetails) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_collapse),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            onShowMoreDetailsChange()
                        }
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_expand),
                        contentDescription = "",
                        modifier = Modifier.clickable {
                            onShowMoreDetailsChange()
                        }
                    )
                }
            }
            Divider(modifier = Modifier.height(spacing.dividerThickness))
            Row(
                modifier = Modifier
                    .padding(spacing.rowPadding)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Any account count other than exactly one shows the dropdown, and that includes
                // an empty list, where selected is null and there is nothing to pick.
                if (accounts.size != 1) {
                    Column(
                        modifier = Modifier
                            .padding(start = spacing.startPadding, end = spacing.columnPadding)
                            .weight(0.5f)
                    ) {
                        // The current account is found by matching payment.accountId.
                        // equalityCheck casts the selected value to Account and compares ids.
                        // Picking an item writes its id into accountId, and a null item clears it.
                        DropDownComponentToDialog(
                            selected = accounts.find { it.id == payment.accountId },
                            items = accounts.toImmutableList(),
                            label = fromAccountLabel,
                            onSelected = { item ->
                                onPaymentChanged(payment.copy(accountId = item?.id))
                            },
                            equalityCheck = { selectedValue, itemValue -> (selectedValue as Account).id == itemValue.id },
                            selectedContent = { AccountSummaryComponent(it) },
                            itemContent = { AccountSummaryComponent(it) },

                            )
                    }
                } else {
                    // With exactly one account the field is a static label plus summary, so
                    // accounts[0] is always in range in this branch.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = spacing.containerPadding,
                                top = spacing.rowPadding,
                                end = spacing.columnPadding
                            )
                            .weight(0.5f)
                    ) {
                        Text(
                            text = fromAccountLabel,
                            modifier = Modifier.padding(bottom = spacing.labelPadding),
                            style = styles.labelText
                        )
                        AccountSummaryComponent(accounts[0])
                    }
                    // The only available account is always the source account
                    onPaymentChanged(payment.copy(accountId = accounts[0].id))
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(spacing.dividerThickness)
                )
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(horizontal = spacing.columnPadding)
                ) {
                    // The payee dropdown works like the account one: lookup and equality go by id,
                    // and the chosen payee's id (or null) is written into payeeId, which also
                    // changes the header title above.
                    DropDownComponentToDialog(
                        selected = payees.find { it.id == payment.payeeId },
                        items = payees.toImmutableList(),
                        label = payeeLabel,
                        onSelected = { item ->
                            onPaymentChanged(payment.copy(payeeId = item?.id))
                        },
                        equalityCheck = { selectedValue, itemValue -> (selectedValue as Payee).id == itemValue.id },
                        selectedContent = { Text(text = it.name) },
                        itemContent = { Text(text = it.name) },

                        )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(spacing.dividerThickness)
                )
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = spacing.columnPadding, end = spacing.columnPadding)
                ) {
                    // Null values from the amount field are dropped, so the amount cannot be
                    // cleared through this callback. Non-null values go to onAmountChanged rather
                    // than into a copied Payment.
                    BillPaymentAmount(
                        value = payment.amount,
                        onValueChange = { value ->
                            if (value != null) {
                                onAmountChanged(value)
                            }
                        },
                        enabled = false,
                        hasError = true
                    )
                }
            }
            Divider(
                modifier = Modifier
                    .height(spacing.dividerThickness)
                    .padding(start = spacing.startPadding)
            )
            // The date, frequency and ending row exists only while showMoreDetails is true.
            // Collapsing it hides those fields but leaves their values in the payment.
            if (showMoreDetails) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = spacing.rowPadding, vertical = spacing.rowPadding)
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(start = spacing.fieldStartPadding, end = spacing.columnPadding)
                            .weight(spacing.columnWeight)
                    ) {
                        // payment.date must be an ISO yyyy-MM-dd string, because LocalDate.parse
                        // throws on anything else. The callbacks below write dates back with
                        // LocalDate.toString, which keeps that format.
                        val date = LocalDate.parse(payment.date)
                        // Earliest selectable date: just before now, so today stays selectable
                        val minDate = Calendar.getInstance().timeInMillis - 1000

                        // Picking a date also recomputes end from the new date and the current
                        // frequency through formatEnd, so date and end change together in one
                        // Payment copy. Dates are limited to the range from minDate onward, within
                        // the five-year picker range.
                        CalendarFieldComponent(
                            selectedDate = date,
                            dateFormat = defaultDateFormat,
                            label = dateLabel,
                            isError = false,
                            title = stringResource(id = R.string.bill_payment_select_date),
                            onDateSelected = { onPaymentChanged(payment.copy(date = it.toString(), end = formatEnd(it, payment.frequency).toString())) },
                            minDate = minDate,
                            yearRange = 5
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(spacing.dividerThickness)
                    )
                    // ONCE is the frequency used when the dropdown returns null. It is also the
                    // value that hides the ending summary and the dialog.
                    val once = Frequency.ONCE
                    Column(
                        modifier = Modifier
                            .weight(spacing.columnWeight)
                            .padding(start = spacing.columnPadding, end = spacing.columnPadding)
                    ) {
                        // Choosing a frequency can also move the start date, and the end is then
                        // recomputed from that adjusted start. Worked cases: the date is today and
                        // a recurring frequency is picked, so start becomes tomorrow; the date is
                        // next week and a recurring frequency is picked, so it stays unchanged;
                        // ONCE is picked, so start becomes today whatever was stored.
                        DropDownComponentToDialog(
                            selected = Frequency.getFrequency(payment.frequency),
                            items = Frequency.values().toList().toImmutableList(),
                            label = frequencyLabel,
                            onSelected = {
                                var start = LocalDate.parse(payment.date)
                                if (it != Frequency.ONCE && start == LocalDate.now()) {
                                    // Only a start equal to today is pushed forward by one day.
                                    // Earlier or later dates are kept as they are for recurring
                                    // frequencies.
                                    start = start.plusDays(1)
                                } else if (it == Frequency.ONCE) {
                                    // ONCE ignores the stored date and always restarts from the
                                    // current day.
                                    start = LocalDate.now()
                                }
                                onPaymentChanged(
                                    payment.copy(
                                        frequency = it?.code ?: once.code,
                                        date = start.toString(),
                                        end = formatEnd(start, it?.code ?: once.code).toString()
                                    )
                                )
                            },
                            equalityCheck = { selectedValue, itemValue -> selectedValue == itemValue },
                            itemContent = { Text(text = stringResource(id = it.resId)) },

                            )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(spacing.dividerThickness)
                    )

                    // Tapping anywhere in the ending column flips showDialog. The dialog is also
                    // gated on a recurring frequency, so while ONCE is selected the flag can flip
                    // with nothing shown, and it may already be true when a recurring frequency is
                    // later picked.
                    Column(
                        Modifier
                            .weight(spacing.columnWeight)
                            .padding(start = spacing.columnPadding, end = spacing.columnPadding)
                            .clickable {
                                showDialog.value = !showDialog.value
                            }
                    ) {
                        Column(Modifier) {
                            Text(
                                text = endingLabel,
                                modifier = Modifier
                                    .padding(horizontal = spacing.labelHorizontalPadding)
                                    .padding(top = spacing.labelPadding),
                                style = styles.labelText
                            )
                            // For ONCE only the "ending" label appears, with no summary text under
                            // it.
                            if (payment.frequency != once.code) {
                                // The ending text depends on the stopCondition code. NUMBER fills
                                // the count text with numberOfPayments, DATE fills the date text
                                // with the formatted endDate, and any other code shows the "never"
                                // text.
                                val endingText = if (payment.stopCondition == StopCondition.NUMBER.code) {
                                    stringResource(
                                        id = R.string.billpayment_stop_condition_count,
                                        payment.numberOfPayments
                                    )
                                } else if (payment.stopCondition == StopCondition.DATE.code) {
                                    val endDate = t0_2.G(payment.endDate)
                                    val formattedEndDate = t0_2.M(t0_2.U(), endDate)
                                    stringResource(
                                        R.string.billpayment_stop_condition_date,
                                        formattedEndDate
                                    )
                                } else {
                                    stringResource(id = R.string.label_never)
                                }
                                Text(
                                    text = endingText,
                                    modifier = Modifier.padding(spacing.rowPadding)
                                )
                            }
                        }
                        // The dialog receives onPaymentChanged directly, so its edits reach the
                        // caller the same way as the fields above. Dismissing it flips the flag
                        // back to closed.
                        if (showDialog.value && payment.frequency != once.code) {
                            ReOccurringPaymentsDialog(
                                payment = payment,
                                onPaymentChanged = onPaymentChanged,
                                onDismiss = {
                                    showDialog.value = !showDialog.value
                                }
                            )
                        }
                    }
                }
                Divider(modifier = Modifier.height(spacing.dividerThickness))

            }
        }
    }
}
