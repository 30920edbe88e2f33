/*
 * Renders the body of a dialog that edits when a recurring payment stops: never, on a chosen end
 * date, or after a number of transfers. The composable holds no editable state of its own; every
 * click or keystroke builds a copy of the incoming payment and hands it to onValueChange. The
 * parent has to pass the updated payment back in, because the selected button and the visible
 * detail field are both read from the payment parameter on each recomposition. Cancel and Next
 * both finish through onDismiss.
 */
package com.norledex.billpayment.ui.views.components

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payment
import com.norledex.composeui.components.CalendarFieldComponent
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.components.CustomSecondaryButton
import com.norledex.composeui.components.SelectableButtonComponent
import com.norledex.composeui.components.TextFieldComponent
import com.norledex.composeui.components.dateFormatLong
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.spacing
import com.norledex.theme.styles

import androidx.fragment.app.MaterialThemeHelper

import java.time.LocalDate
import java.util.Calendar

/**
 * The caller owns the Payment and feeds it back after each edit; if the parent ignores
 * onValueChange, the selection and fields stay as they were.
 */
@Composable
fun ReOccurringPaymentsDialogContent(
    payment: Payment,
    onValueChange: (Payment) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember has no key, so this holds the payment from the first composition even after later
    // recompositions pass edited copies; that first value is what Cancel sends back.
    val initialPayment = remember { payment }
    // The outer column fixes the dialog at 500dp wide on a white background, and the inner column
    // below is the one that scrolls.
    Column(
        modifier = Modifier
            .background(Color.White)
            .width(500.dp)
            .padding(4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The action buttons sit inside this scrolling column, so on a short screen they scroll
        // with the content rather than staying pinned.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //Stop condition
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Header label above the three stop-condition choices, indented by the theme's
                // horizontal spacing.
                Text(
                    text = stringResource(R.string.confirmation_header_ending),
                    style = MaterialTheme.styles.labelText,
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.generic.sizeRef36,
                            vertical = MaterialTheme.spacing.generic.sizeRef10
                        ),
                )
            }

            // align(CenterHorizontally) comes from the enclosing Column scope and centres the row
            // of choices inside the dialog.
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef20,
                        vertical = MaterialTheme.spacing.generic.sizeRef20,
                    )
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Each choice compares payment.stopCondition with one StopCondition code. A click
                // copies only that field, so endDate and transfersCount survive a switch; for
                // example, moving from NUMBER with transfersCount 3 to NEVER keeps 3 in the
                // payment.
                SelectableButtonComponent(
                    isSelected = { payment.stopCondition == StopCondition.NEVER.code },
                    onClick = { onValueChange(payment.copy(stopCondition = StopCondition.NEVER.code)) },
                    label = stringResource(R.string.bill_payment_frequency_component_label_never),
                    icon = R.drawable.ic_ending_never,
                    selectedIcon = R.drawable.ic_ending_never_selected
                )
                // An empty Spacer with horizontal padding is as wide as both sides together, so
                // the gap is twice themeSpacing.
                Spacer(Modifier.padding(horizontal = themeSpacing()))

                SelectableButtonComponent(
                    isSelected = { payment.stopCondition == StopCondition.DATE.code },
                    onClick = { onValueChange(payment.copy(stopCondition = StopCondition.DATE.code)) },
                    label = stringResource(R.string.bill_payment_frequency_component_label_date),
                    icon = R.drawable.ic_ending_calendar,
                    selectedIcon = R.drawable.ic_ending_calendar_selected
                )
                // Same double-width gap between the DATE and NUMBER choices.
                Spacer(Modifier.padding(horizontal = themeSpacing()))

                SelectableButtonComponent(
                    isSelected = { payment.stopCondition == StopCondition.NUMBER.code },
                    onClick = { onValueChange(payment.copy(stopCondition = StopCondition.NUMBER.code)) },
                    label = stringResource(R.string.bill_payment_frequency_component_label_number),
                    icon = R.drawable.ic_ending_number,
                    selectedIcon = R.drawable.ic_ending_number_selected
                )
            }

            // The end-date picker only shows while DATE is the stop condition; payment.endDate holds
            // an ISO date such as "2024-05-31", and a null or blank one shows today's date until
            // one is picked.
            if (payment.stopCondition == StopCondition.DATE.code) {
                // Each detail field gets its own divider, so the divider appears and disappears
                // with the field.
                Divider(Modifier)
                // LocalDate.parse accepts only ISO text and throws DateTimeParseException on
                // anything else. minDate is epoch milliseconds taken during composition, one
                // second before the current time.
                CalendarFieldComponent(
                    date = payment.endDate?.takeIf { it.isNotBlank() }?.let { LocalDate.parse(it) } ?: LocalDate.now(),
                    dateFormat = dateFormatLong,
                    label = stringResource(R.string.bill_payment_select_end_date),
                    title = stringResource(R.string.bill_payment_date_picker_select_end_date_title),
                    onValueChange = { onValueChange(payment.copy(endDate = it.toString())) },
                    minDate = Calendar.getInstance().timeInMillis - 1000,
                    maxDate = 5
                )
            } else if (payment.stopCondition == StopCondition.NUMBER.code) {
                // Divider for the count field, mirroring the date branch.
                Divider(Modifier)
                // A count of zero or less shows as an empty field. Input goes through toIntOrNull,
                // so "12" stores 12, while "", "abc" or "99999999999" (too big for Int) store 0.
                // "-3" stores -3 but displays empty because it is not above zero.
                TextFieldComponent(
                    value = if (payment.transfersCount > 0) payment.transfersCount.toString() else "",
                    onValueChange = { onValueChange(payment.copy(transfersCount = it.toIntOrNull() ?: 0)) },
                    label = stringResource(R.string.bill_payment_frequency_button_num_payment),
                    maxLines = 3,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                )
            }

            // The bottom padding comes from a composable helper, so it is read inside composition.
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef34,
                    )
                    .padding(bottom = MaterialThemeHelper.bottomSpacing(MaterialTheme)),
            )
            //Dialog Buttons
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The two chained paddings together put themeSpacing on all four sides of the
                // button row.
                Row(
                    modifier = Modifier
                        .padding(vertical = themeSpacing())
                        .padding(horizontal = themeSpacing()),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel pushes the remembered first payment back through onValueChange,
                    // undoing edits to stopCondition, endDate and transfersCount at once, and then
                    // closes.
                    CustomSecondaryButton(
                        title = stringResource(R.string.label_cancel),
                        onClick = {
                            onValueChange(initialPayment)
                            onDismiss()
                        },
                        fraction = 0.5f
                    )

                    // with(AnalyticsUtils) brings its spacingWidth extension into scope, so the
                    // gap between the buttons is sized there and not by themeSpacing.
                    Spacer(with(AnalyticsUtils) { Modifier.spacingWidth(MaterialTheme) })

                    // Next only closes the dialog, while Cancel restores the payment first; every edit has already been
                    // pushed out through onValueChange, so there is nothing left to commit here.
                    CustomPrimaryButton(
                        title = stringResource(R.string.label_next),
                        onClick = onDismiss,
                        fraction = 1f
                    )
                }
            }
        }
    }
}

// Theme spacing shared by the dialog rows; 0 is the stability flag of MaterialTheme.
@Composable
private fun themeSpacing(): Dp = MaterialTheme.spacing.generic.sizeRef16
