/*
 * Renders one numbered card of a multi-payment bill form for a single Payment, as a header row, a
 * row with source account, payee and amount, and an optional details row with date, frequency and
 * ending. The caller owns the payment, the expanded flag and the card count. Every edit here
 * builds a copy of the payment and passes it to onPaymentChanged instead of changing anything in
 * place, so the card only shows new values once the caller recomposes it with the updated payment.
 * The only state held locally is whether the recurring-ending dialog is open.
 */
package com.norledex.billpayment.ui.views.components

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.AccountDisplay
import com.norledex.billpayment.ui.views.screens.payabill.BillPaymentAmount
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.utils.isCibc
import com.norledex.composeui.components.dateFormatSmall
import com.norledex.composeui.components.paddingSizeRef16
import com.norledex.composeui.components.themeSpacingRef3
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.colorCoreBanking
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.theme.simpliiPink
import com.norledex.tools.basic.DateUtils
import androidx.fragment.app.MaterialThemeHelper
import androidx.fragment.app.themeSpacingSmall
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import kotlinx.collections.immutable.toImmutableList
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Calendar

/**
 * Passed unchanged to CalendarFieldComponent as its maxDate argument; how that component reads the
 * number is decided there.
 */
const val MAX_NUMBER_OF_YEARS = 5

/**
 * Upper bound on the count parameter: a card whose count is above this value renders nothing at
 * all, for example count 6 emits no UI while count 5 renders normally.
 */
const val maxBillPayment = 5

/**
 * Stateless with respect to the payment: selections flow out through the callbacks, and the caller
 * decides whether to feed an updated payment back in. Because of that, each onValueChange below
 * copies the payment it received in this composition, so two edits applied before a recomposition
 * would each start from the same base.
 */
@Composable
fun AddANewPaymentComponent(
    accounts: List<Account>,
    payees: List<Payee>,
    payment: Payment,
    onPaymentChanged: (Payment) -> Unit,
    onAmountChanged: (BigDecimal) -> Unit,
    deleteMultipleBillPayment: (Payment) -> Unit,
    count: Int,
    isCollapsible: Boolean,
    isExpanded: Boolean,
    onShowMoreDetailsChange: () -> Unit
) {
    val fromAccountLabel = stringResource(R.string.from_account_label)
    val payeeLabel = stringResource(R.string.bill_payment_multiple_payments_payee_label)
    val dateLabel = stringResource(R.string.label_date)
    val frequencyLabel = stringResource(R.string.label_frequency_form)
    val endingLabel = stringResource(R.string.confirmation_header_ending)
    // Kept with remember so it survives recompositions of this card; it is reset to false if the
    // card leaves composition, for example when count goes above maxBillPayment.
    var showReOccurringDialog by remember { mutableStateOf(false) }
    // The header shows the chosen payee's name only when payeeId is set and a payee with that id
    // is in payees. A null payeeId, or an id missing from the list, both fall back to the generic
    // new-payment text.
    val title = payment.payeeId?.let { payeeId -> payees.find { it.id == payeeId }?.name }
        ?: stringResource(R.string.bill_payment_multiple_text_new_payment)

    // The whole card sits under this check; with count 6 the function returns without emitting
    // anything.
    if (count <= maxBillPayment) {
        Column(

            modifier = paddingSizeRef16(Modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(bottom = MaterialTheme.themeSpacingSmall)
            ) {
                // The card's position is shown as plain digits, so count 3 displays "3".
                Text(
                    text = count.toString(),
                    style = MaterialTheme.getStyles().newPaymentCountText,
                )
                Spacer(
                    modifier = Modifier.width(
                        MaterialTheme.getSpacing().generic.sizeRef24
                    )
                )
                // The title takes the weighted share of the row, which pushes the trailing icon to
                // the end edge.
                Text(
                    text = title,
                    style = MaterialTheme.getStyles().newPaymentTitleText,
                    modifier = Modifier.weight(AnalyticsUtils.getSpacingFraction(MaterialTheme))
                )
                // Non-collapsible cards show a delete action; collapsible ones show an expand or
                // collapse toggle instead, so a card never shows both.
                if (!isCollapsible) {
                    Icon(
                        painterResource(R.drawable.ic_delete),
                        "",
                        tint = if (isCibc()) colorCoreBanking else simpliiPink,
                        modifier = Modifier.clickable {
                            // The whole current payment is handed back, so the caller has to
                            // identify which entry to remove from that value.
                            deleteMultipleBillPayment(payment)
                        }
                    )
                } else {
                    // The icon only reflects isExpanded; both branches call the same callback, and
                    // the caller is expected to flip the flag and recompose.
                    if (!isExpanded) {
                        Icon(
                            painterResource(R.drawable.ic_expand),
                            "",
                            modifier = Modifier.clickable {
                                onShowMoreDetailsChange()
                            }
                        )
                    } else {
                        Icon(
                            painterResource(R.drawable.ic_collapse),
                            "",
                            modifier = Modifier.clickable {
                                onShowMoreDetailsChange()
                            }
                        )
                    }
                }
            }
            Divider(
                modifier = Modifier
                    .height(MaterialTheme.getSpacing().generic.sizeRef2)
            )
            // IntrinsicSize.Min gives the row the height of its tallest child, which is what lets
            // the vertical dividers with fillMaxHeight match the columns between them.
            Row(
                modifier = Modifier
                    .padding(MaterialTheme.getSpacing().generic.sizeRef10)
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Any size other than one gets a picker, including an empty list, which yields a
                // picker with no choices and no selection.
                if (accounts.size != 1) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.getSpacing().generic.sizeRef52,
                                end = MaterialTheme.themeSpacingRef3
                            )
                            .weight(0.5f)
                    ) {
                        // When fromAccountId matches no account, selectedItem is null and the item
                        // view shows an empty label.
                        DropDownComponentToDialog<Account>(
                            selectedItem = accounts.find { it.id == payment.fromAccountId },
                            itemContent = { value -> DefaultItemView(value?.getDisplayName() ?: "") },
                            choices = accounts.toImmutableList(),
                            label = fromAccountLabel,
                            onValueChange = { onPaymentChanged(payment.copy(fromAccountId = it.id)) }
                        )
                    }
                } else {
                    // With exactly one account, a static label and account display replace the
                    // picker.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.getSpacing().generic.sizeRef16,
                                end = MaterialTheme.themeSpacingRef3,
                                top = MaterialTheme.getSpacing().generic.sizeRef10
                            )
                            .weight(0.5f)
                    ) {
                        Text(
                            text = fromAccountLabel,
                            style = MaterialTheme.getStyles().labelText,
                            modifier = Modifier.padding(bottom = MaterialTheme.getSpacing().generic.sizeRef2)
                        )
                        AccountDisplay(
                            account = accounts[0],
                        )
                    }
                    // With a single account it is always the source account
                    LaunchedEffect(payment, accounts) {
                        // The effect reruns whenever the payment or the list changes, but only
                        // reports a change when the id differs. After the caller applies the copy,
                        // the next run finds equal ids and stops, so the effect does not loop.
                        if (payment.fromAccountId != accounts[0].id) {
                            onPaymentChanged(payment.copy(fromAccountId = accounts[0].id))
                        }
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MaterialTheme.getSpacing().generic.sizeRef2)
                )
                Column(
                    modifier = Modifier
                        .weight(0.5f).padding(horizontal = MaterialTheme.themeSpacingRef3)
                ) {
                    // Same pattern as the account picker: the selection is resolved by id, and
                    // choosing a payee only replaces payeeId in a copy.
                    DropDownComponentToDialog<Payee>(
                        selectedItem = payees.find { it.id == payment.payeeId },
                        itemContent = { value -> DefaultItemView(value?.name ?: "") },
                        choices = payees.toImmutableList(),
                        label = payeeLabel,
                        onValueChange = {
                            onPaymentChanged(
                                payment.copy(
                                    payeeId = it.id
                                )
                            )
                        }
                    )
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(MaterialTheme.getSpacing().generic.sizeRef2)
                )
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = MaterialTheme.themeSpacingRef3, end = MaterialTheme.themeSpacingRef3)
                ) {
                    // The amount is rendered disabled and read-only in this card, so it shows
                    // payment.amount but is not edited from this row.
                    BillPaymentAmount(
                        amount = payment.amount,
                        onAmountChange = { onAmountChanged(it) },
                        enabled = false,
                        readOnly = true
                    )
                }
            }
            // The start padding keeps this divider from spanning the full card width.
            Divider(
                modifier = Modifier
                    .height(MaterialTheme.getSpacing().generic.sizeRef2)
                    .padding(start = MaterialTheme.getSpacing().generic.sizeRef52)
            )
            // The date, frequency and ending controls are composed only while the caller reports
            // the card as expanded; collapsing removes them from composition.
            if (isExpanded) {

                Row(
                    modifier = Modifier
                        .padding(
                            vertical = MaterialTheme.getSpacing().generic.sizeRef10,
                            horizontal = MaterialTheme.getSpacing().generic.sizeRef10
                        )
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth(),
                ) {
                    Column(
                        modifier = Modifier
                            .padding(
                                start = MaterialTheme.getSpacing().generic.sizeRef40,
                                end = MaterialTheme.themeSpacingRef3
                            )
                            .weight(AnalyticsUtils.getSpacingFraction(MaterialTheme))
                    ) {
                        // LocalDate.parse needs ISO-8601 text, so a startDate in any other format
                        // throws during composition. Changes are written back with toString, which
                        // for a LocalDate produces that same ISO form.
                        CalendarFieldComponent(
                            date = LocalDate.parse(payment.startDate),
                            dateFormat = dateFormatSmall,
                            label = dateLabel,
                            enabled = false,
                            hint = stringResource(R.string.bill_payment_select_date),
                            onValueChange = { onPaymentChanged(payment.copy(startDate = it.toString())) },
                            minDate = Calendar.getInstance().timeInMillis - 1000,
                            maxDate = MAX_NUMBER_OF_YEARS
                        )
                    }
                    // Separates the date column from the frequency column; it fills the row height
                    // set by IntrinsicSize.Min.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(MaterialTheme.getSpacing().generic.sizeRef2)
                    )
                    Column(
                        modifier = Modifier
                            .weight(AnalyticsUtils.getSpacingFraction(MaterialTheme))
                            .padding(start = MaterialTheme.themeSpacingRef3, end = MaterialTheme.themeSpacingRef3)
                    ) {
                        // Every Frequency value is offered. Choosing one also resets the ending to
                        // stop condition "NEVER", zero transfers and no end date, so an ending set
                        // for the previous frequency is not carried over.
                        DropDownComponentToDialog<Frequency>(
                            selectedItem = Frequency.getFrequency(payment.frequency),
                            itemContent = { value -> DefaultItemView(value?.let { stringResource(id = it.resId) } ?: "") },
                            choices = Frequency.values().toList().toImmutableList(),
                            label = frequencyLabel,
                            onValueChange = {
                                onPaymentChanged(
                                    payment.copy(
                                        frequency = it.code,
                                        stopCondition = "NEVER",
                                        transfersCount = 0,
                                        endDate = null
                                    )
                                )
                            }
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(MaterialTheme.getSpacing().generic.sizeRef2)
                    )
                    // The ending column acts as the trigger for the recurring dialog.
                    Column(
                        modifier = Modifier
                            .weight(AnalyticsUtils.getSpacingFraction(MaterialTheme))
                            .padding(start = MaterialTheme.themeSpacingRef3, end = MaterialTheme.themeSpacingRef3)
                            .clickable {
                                // The click is recorded only for recurring payments, so the dialog
                                // below opens only for recurring ones.
                                if (payment.frequency != Frequency.ONCE.code) {
                                    showReOccurringDialog = true
                                }
                            }
                    ) {
                        Column {
                            Text(
                                text = endingLabel,
                                style = MaterialTheme.getStyles().labelText,
                                modifier = Modifier
                                    .padding(horizontal = MaterialThemeHelper.labelHorizontalPadding(MaterialTheme))
                                    .padding(top = MaterialTheme.getSpacing().generic.sizeRef2)
                            )
                            // One-time payments show only the label, with no ending value under
                            // it.
                            if (payment.frequency != Frequency.ONCE.code) {
                                // The text is picked by comparing the stored code with each
                                // StopCondition code, and any value that matches neither code
                                // shows the never label.
                                when (payment.stopCondition) {
                                    // Count-based ending: transfersCount is inserted into the
                                    // count string resource.
                                    StopCondition.NUMBER.code -> {
                                        Text(
                                            text = stringResource(
                                                R.string.billpayment_stop_condition_count,
                                                payment.transfersCount
                                            ),
                                            modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef10)
                                        )
                                    }

                                    // Date-based ending: endDate is converted and then formatted
                                    // with the long date format before being inserted into the
                                    // string resource.
                                    StopCondition.DATE.code -> {
                                        Text(
                                            text = stringResource(
                                                R.string.billpayment_stop_condition_date,
                                                DateUtils.formatDate(
                                                    DateUtils.convertDate(payment.endDate),
                                                    DateUtils.getLongFormatCompose()
                                                )
                                            ),
                                            modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef10)
                                        )
                                    }

                                    else -> {
                                        Text(
                                            text = stringResource(id = R.string.label_never),
                                            modifier = Modifier.padding(MaterialTheme.getSpacing().generic.sizeRef10)
                                        )
                                    }
                                }
                            }
                        }
                        // The flag is only set by a click on a recurring payment and is cleared
                        // when the dialog is dismissed.
                        if (showReOccurringDialog) {
                            // Checked again at display time, so if the payment changes to one-time
                            // while the flag is still set, the dialog is not composed.
                            if (payment.frequency != Frequency.ONCE.code) {
                                // The dialog receives the same payment and callback, so its edits
                                // reach the caller the same way as every other edit here.
                                // Dismissing it is the only path shown that clears the flag.
                                ReOccurringPaymentsDialog(
                                    payment,
                                    onPaymentChanged,
                                    onDismissDialog = { showReOccurringDialog = false }
                                )
                            }
                        }
                    }
                }
                // Closes the expanded section; it is composed only with the details row above.
                Divider(
                    modifier = Modifier
                        .height(MaterialTheme.getSpacing().generic.sizeRef2)
                )
            }
        }
    }
}
