/*
 * Draws one bill payment as a Compose card: a header with an optional status icon, the payment
 * count and a payee title, then a three-column summary of source account, payee and amount, then a
 * row of date, frequency and ending condition that the user can expand. A single remembered
 * boolean is shared by the header icon and the lower block: the icon's click flips it, and the
 * block is composed only while it is false. When isConfirmation is set, payment.errorCode chooses
 * between a success layout (green check, title with reference number) and a failure layout (red
 * icon, error text from ErrorManager). A null account or payee leaves its text fields empty.
 */
package com.norledex.billpayment.ui.components

import accessibility.toAccessibleNumber
import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import colors.headerBackgroundColor
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.spacing
import com.norledex.theme.textStyles
import com.norledex.tools.basic.CurrencyUtils
import com.google.android.play.core.assetpacks.t0_2
import errors.ErrorManager

/**
 * accountFrom and payee may be null, and each field read from them falls back to an empty string;
 * payment must be present because its amount, dates and codes are read directly. Both flags
 * default to false, so a plain call draws no status icon and no error text.
 */
@Composable
fun DisplayPaymentComponent(
        accountFrom: Account?,
        payee: Payee?,
        payment: Payment,
        paymentCount: Int,
        isConfirmation: Boolean = false,
        shouldDisplayCheckMarks: Boolean = false,
) {

    // true keeps the recurring details collapsed
    val shouldShowReocurringDetails = remember {
        // remember keeps the toggle across recompositions of this composable, so a tap on the
        // header icon is not undone by the next redraw. Starting at true means the recurring row
        // is hidden the first time the card is shown.
        mutableStateOf(true)
    }

    // Read once and used three times below: for the status icon, for the title text and label, and
    // for whether the error message is shown. A null code counts as success.
    val errorCode = payment.errorCode

    Column(modifier = Modifier.padding(horizontal = spacing().contentPadding)) {

        // The header gets its own background colour and vertical padding so it stands apart from
        // the summary rows below it.
        Row(
            modifier = Modifier.background(headerBackgroundColor).padding(vertical = spacing().contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon needs both flags, so a confirmation screen can still hide it by leaving
            // shouldDisplayCheckMarks false. With errorCode == null the green check is drawn; any
            // non-null code draws the red icon.
            if (isConfirmation && shouldDisplayCheckMarks) {

                    Image(
                        painter = painterResource(
                            if (errorCode == null) {
                                R.drawable.ic_checkmark_green
                            } else {
                                R.drawable.ic_delete_red
                            }
                        ),
                        contentDescription = null,
                        modifier = Modifier.padding(horizontal = spacing().itemPadding)
                    )
            }

            // The count is drawn as plain text, for example paymentCount 3 shows "3" ahead of the
            // payee title.
            Text(
                "$paymentCount",
                style = textStyles().countStyle,
                modifier = Modifier.padding(start = spacing().countPadding)
            )
            Spacer(modifier = Modifier.width(spacing().contentPadding))
            // The spoken label follows the same success test as the visible title but uses the
            // accessibility_reference_number string and the reference number passed through
            // toAccessibleNumber, instead of the formatted confirmation_label_ref_num text. Any
            // other case is read as the payee name alone.
            val contentDesc = if (isConfirmation && errorCode == null) {
                    "${payee?.name?.trim()} - " + stringResource(R.string.accessibility_reference_number) + payment.referenceNumber.toString().toAccessibleNumber()
            } else {
                    payee?.name ?: ""
            }
            Text(
                text = if (isConfirmation && errorCode == null) {
                    "${payee?.name?.trim()} - " + stringResource(R.string.confirmation_label_ref_num, payment.referenceNumber.toString())
                } else {
                    // With no payee, the title is empty instead of the text "null". The spoken
                    // label above is empty in that case as well.
                    payee?.name ?: ""
                },
                style = textStyles().titleStyle,
                modifier = Modifier.weight(spacing().titleWeight).semantics {
                    // Attaches the label built above to the title, so screen readers are given
                    // that text for it.
                    contentDescription = contentDesc
                },
            )

            // The picture shows the action a tap will take: ic_expand while the details are
            // collapsed (state true) and ic_collapse once they are open. The click flips the
            // shared state, and that change recomposes both this icon and the block guarded
            // further down.
            Icon(
                painter = if (shouldShowReocurringDetails.value) {
                    painterResource(id = R.drawable.ic_expand)
                } else {
                    painterResource(id = R.drawable.ic_collapse)
                },
                contentDescription = "",
                modifier = Modifier.clickable {
                    shouldShowReocurringDetails.value = !shouldShowReocurringDetails.value
                }
            )
        }

            // Shown only for a failed payment on a confirmation screen. The message from
            // attemptedApiError is parsed as HTML and then turned into a plain string, so markup
            // tags are dropped and only the text is displayed.
            if(isConfirmation && errorCode != null){
                Text(
                    text = Html.fromHtml(ErrorManager.instance.attemptedApiError(errorCode)).toString(),
                    style = textStyles().errorStyle,
                    modifier = Modifier.padding(horizontal = spacing().itemPadding, vertical =  spacing().textSpacing))
            }

        Divider(modifier = Modifier.height(spacing().dividerThickness))
            // IntrinsicSize.Min sets the row to the height of its tallest column, which lets the
            // fillMaxHeight dividers between columns reach the full row height. The three columns
            // each have weight 0.5 out of a total of 1.5, so each gets one third of the width left
            // after the dividers.
            Row(
                modifier = Modifier.padding(spacing().itemPadding).height(IntrinsicSize.Min).fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                           // The first column starts with columnStartPadding, while the other two
                           // use columnPadding on both sides.
                           Column(modifier = Modifier.padding(start = spacing().columnStartPadding, end = spacing().columnPadding).weight(0.5f)) {
                                Text(
                                    text = stringResource(R.string.from_account_label),
                                    style = textStyles().labelStyle,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )
                                // The account's display name is held to one line and cut with an
                                // ellipsis, so a long name cannot push the number below out of
                                // line.
                                Text(
                                    text = accountFrom?.displayAccount ?: "",
                                    style = textStyles().valueStyle,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )

                                // The account number has no line limit and may wrap.
                                Text(
                                    text = accountFrom?.number ?: "",
                                    style = textStyles().valueStyle,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )
                            }

                            Divider(modifier = Modifier.fillMaxHeight().width(spacing().dividerThickness))

                            Column(modifier = Modifier.weight(0.5f).padding(start = spacing().columnPadding, end =  spacing().columnPadding)) {
                                Text(
                                    text = stringResource(R.string.payee),
                                    style = textStyles().labelStyle,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )
                                // The payee name takes its font size from
                                // spacing().payeeNameFontSize instead of the value style, and it
                                // has no bottom padding, unlike the other value texts.
                                Text(
                                    text = payee?.name ?: "",
                                    style = textStyles().valueStyle,
                                    fontSize = spacing().payeeNameFontSize,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                Text(
                                    text = payee?.account ?: "",
                                    style = textStyles().valueStyle,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )
                            }

                            Divider(modifier = Modifier.fillMaxHeight().width(spacing().dividerThickness))

                            Column(modifier = Modifier.weight(0.5f).padding(start = spacing().columnPadding, end =  spacing().columnPadding)) {
                                Text(
                                    text = stringResource(R.string.label_amount),
                                    style = textStyles().labelStyle,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )
                                // The amount goes through CurrencyUtils.formatCurrency, and its
                                // result is converted with toString before display.
                                Text(
                                    text = CurrencyUtils.formatCurrency(payment.amount).toString(),
                                    style = textStyles().valueStyle,
                                    modifier = Modifier.padding(bottom = spacing().textSpacing)
                                )
                            }
                        }

            // The divider under the summary is indented by the same start padding as the first
            // column.
            Divider(
                modifier = Modifier.height(spacing().dividerThickness).padding(start = spacing().columnStartPadding)
            )
            // The recurring block is composed only after the first tap on the header icon sets the
            // state to false. Tapping again removes it.
            if (!shouldShowReocurringDetails.value) {
                Row(
                    modifier = Modifier.padding(spacing().itemPadding).height(IntrinsicSize.Min).fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Column(
                        modifier = Modifier.weight(0.5f).padding(start =  spacing().columnStartPadding, end = spacing().columnPadding)
                    ) {
                        Text(
                            text = stringResource(R.string.label_date),
                            style = textStyles().labelStyle,
                            modifier = Modifier.padding(bottom = spacing().textSpacing)
                        )
                        // The display text for the payment date comes from t0_2 calls applied to
                        // payment.paymentDate, and the result is used directly as the value below.
                        val date = t0_2.M(
                                t0_2.W(),
                                t0_2.G(payment.paymentDate)
                        )
                        Text(
                            text = date,
                            style = textStyles().valueStyle,
                            modifier = Modifier.padding(bottom = spacing().textSpacing)
                        )
                    }

                    Divider(modifier = Modifier.fillMaxHeight().width(spacing().dividerThickness))

                    Column(
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = spacing().columnPadding, end =  spacing().columnPadding)
                    ) {
                        Text(
                            text = stringResource(R.string.label_frequency_form),
                            style = textStyles().labelStyle,
                            modifier = Modifier.padding(bottom = spacing().textSpacing)
                        )
                        // The frequency code is mapped through Frequency.getFrequency, and the
                        // resId of the result is loaded as the visible string.
                        Text(
                            text = stringResource(Frequency.getFrequency(payment.frequency).resId),
                            style = textStyles().valueStyle,
                            modifier = Modifier.padding(bottom = spacing().textSpacing)
                        )
                    }

                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(spacing().dividerThickness)
                    )

                    Column(
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(start = spacing().columnPadding, end =  spacing().columnPadding)
                    ) {
                        Column(
                            modifier = Modifier
                        ) {
                            Text(
                                text = stringResource(R.string.confirmation_header_ending),
                                style = textStyles().labelStyle,
                                modifier = Modifier.padding(bottom = spacing().textSpacing)
                            )
                            // stopCondition is compared with the codes of the StopCondition
                            // entries. NUMBER puts numberOfPayments into
                            // billpayment_stop_condition_count (for example 12 fills the count
                            // placeholder), DATE shows a formatted end date, and any other value,
                            // including an unknown code, falls through to the never label.
                            when (payment.stopCondition) {
                                StopCondition.NUMBER.code -> {
                                    Text(
                                        text = stringResource(R.string.billpayment_stop_condition_count, payment.numberOfPayments),
                                        style = textStyles().valueStyle,
                                        modifier = Modifier.padding(bottom = spacing().textSpacing)
                                    )
                                }
                                StopCondition.DATE.code -> {
                                    // The end date is formatted with the same t0_2 calls used for
                                    // the payment date above, so both dates appear in the same
                                    // form.
                                    val formattedEndDate = t0_2.M(
                                            t0_2.W(),
                                            t0_2.G(payment.endDate)
                                    )
                                    Text(
                                        text = stringResource(R.string.billpayment_stop_condition_date, formattedEndDate),
                                        style = textStyles().valueStyle,
                                        modifier = Modifier.padding(bottom = spacing().textSpacing)
                                    )
                                }
                                else -> {
                                    Text(
                                        text = stringResource(R.string.label_never),
                                        style = textStyles().valueStyle,
                                        modifier = Modifier.padding(bottom = spacing().textSpacing)
                                    )
                                }
                            }
                        }
                    }
                }

                // This closing divider belongs to the expanded block, so it appears and disappears
                // together with the recurring details.
                Divider(
                    modifier = Modifier.height(spacing().dividerThickness)
                )
            }
    }
}
