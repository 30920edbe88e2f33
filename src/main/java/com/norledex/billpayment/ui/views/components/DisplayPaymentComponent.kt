/*
 * Renders one bill payment as a card. The card has a header row with an optional status icon, the
 * caller's count number, a payee title and a toggle icon. Below it come an optional inline error,
 * a row with the from-account, payee and amount, and, when toggled open, a second row with start
 * date, frequency and ending condition. The flags showStatus and isSuccessful, together with
 * whether the payment carries an error identifier, pick the title text, the header icon and
 * whether the error line appears. The only local state is the remembered toggle flag, which the
 * header icons flip to hide or show the second row.
 */
package com.norledex.billpayment.ui.views.components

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
import androidx.compose.material.MaterialTheme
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
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.StopCondition
import com.norledex.theme.secureSysLightColorSurfaceDefault
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils
import helpers.SpacingHelper

/**
 * A null account or payee does not fail; each field read from it falls back to an empty string.
 * With showStatus false, the card never shows the status icon, the error line or the reference
 * number, whatever the payment holds.
 */
@Composable
fun DisplayPaymentComponent(
    account: Account?,
    payee: Payee?,
    payment: Payment,
    count: Int,
    showStatus: Boolean = false,
    isSuccessful: Boolean = false
) {
    // A non-null errorIdentifier marks the payment as failed. It is both the branch key for the
    // title and icon and the lookup key passed to ErrorManager for the message text.
    val hasError: String? = payment.errorIdentifier

    //check if collapsed or not on first load - defaulted to collapsed
    val isFullDetail = remember { mutableStateOf(true) }
    val style = MaterialTheme.styles
    // Every spacing value below comes from the theme's generic size table, so changing that table
    // resizes the whole card consistently.
    val sizes = MaterialTheme.spacing.generic
    val padding = sizes.sizeRef16
    val smallPadding = sizes.sizeRef10
    val separatorSize = sizes.sizeRef2
    // indentSize is the start padding of the first column in both detail rows and of the divider
    // under the first row. This keeps them aligned with each other rather than with the count at
    // the left edge.
    val indentSize = sizes.sizeRef52

    // Each branch of the following if assigns both vals exactly once, which lets the compiler
    // prove they are initialised before the Text that reads them.
    val leftContentDescription: String
    val titleBarTitle: String?
    if (showStatus && hasError == null) {
        titleBarTitle = "${payee?.name?.trim() ?: ""} - ${stringResource(R.string.confirmation_label_ref_num,
            payment.referenceNumber.toString())}"

        // The spoken label is built separately from the visible title. It uses the
        // accessibility_reference_number string and passes the reference number through
        // AccessibilityUtils.toNumbersReadIndividually instead of the plain toString shown on
        // screen.
        leftContentDescription = MaterialThemeHelper.concatFour(
            payee?.name?.trim() ?: "", " - ", stringResource(R.string.accessibility_reference_number),
                    AccessibilityUtils.toNumbersReadIndividually(payment.referenceNumber.toString())
        )
    } else {
        // Here the name is not trimmed and is null when payee is null. The title Text substitutes
        // an empty string for null, while the content description already holds "".
        titleBarTitle = payee?.name
        leftContentDescription = payee?.name ?: ""
    }

    Column(
        modifier = Modifier.padding(horizontal = MaterialThemeHelper.containerPadding(MaterialTheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .background(secureSysLightColorSurfaceDefault)
                .padding(vertical = MaterialThemeHelper.containerPadding(MaterialTheme)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            //has icon only if showing status
            if (showStatus && isSuccessful) {
                // The icon needs both showStatus and isSuccessful. Within that, the error
                // identifier picks the image, so isSuccessful true with a non-null error still
                // shows the red delete icon. A null contentDescription leaves the image
                // unannounced by screen readers.
                Image(
                    painter = when (hasError) {
                        null -> painterResource(id = R.drawable.ic_checkmark_green)
                        else -> painterResource(id = R.drawable.ic_delete_red)
                    },
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = MaterialThemeHelper.iconPadding(MaterialTheme))
                )
            }

            // The count is printed exactly as passed; for example, 3 renders as "3".
            Text(
                text = count.toString(),
                modifier = Modifier.padding(
                    start = MaterialThemeHelper.countStartPadding(MaterialTheme)
                ),
                style = style.newPaymentCountText
            )

            Spacer(modifier = Modifier.width(padding))

            //weight lets the title occupy the space between the count and the expand icon
            Text(
                text = titleBarTitle ?: "",
                style = style.newPaymentTitleText,
                modifier = Modifier
                    .weight(AnalyticsUtils.getSpacingFraction(MaterialTheme))
                    .semantics { contentDescription = leftContentDescription }
            )

            // Only the icon itself is clickable, so tapping the title or count does nothing. Each
            // icon sets the opposite value, which recomposes the card with the other icon and
            // toggles the second row.
            if (isFullDetail.value) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_expand), contentDescription = "",
                    modifier = Modifier.clickable(
                        onClick = { isFullDetail.value = false }
                    ))
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_collapse), contentDescription = "",
                    modifier = Modifier.clickable(
                        onClick = { isFullDetail.value = true }
                    ))
            }
        } //row

        // The error line appears only in status mode. Outside status mode, a payment with an error
        // identifier shows no message here.
        if (showStatus && hasError != null) {
            // The formatted API error goes through Html.fromHtml and then toString, which drops
            // the markup so Compose Text receives plain characters.
            val generic: String? = ErrorManager.getInstance().getFormattedApiError(hasError)
            val spanned = Html.fromHtml(generic)
            var errMessage: String = spanned.toString()

            Text(text = errMessage, style = style.inlineError,
                modifier = Modifier.padding(horizontal = smallPadding, vertical = SpacingHelper.labelBottomPadding(MaterialTheme)),
            )
        }

        // A full-width horizontal separator, separatorSize thick, between the header and the
        // details.
        Divider(
            modifier = Modifier
                .height(separatorSize)
        )

            //First row - FROM PAYEE AMOUNT
            // height(IntrinsicSize.Min) gives all the elements in the row the same height
        var firstRowModifier = MaterialThemeHelper.paddedModifier(MaterialTheme, Modifier)
            .height(IntrinsicSize.Min).fillMaxWidth()

        Row(
            modifier = firstRowModifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // All three columns weigh 0.5, so each gets 0.5/1.5, one third of the width left after
            // the dividers. This first column also takes indentSize as start padding, so its text
            // area is narrower than the other two.
            Column(modifier = Modifier
                .padding(start = indentSize, end = MaterialThemeHelper.columnPadding(MaterialTheme))
                .weight(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(text = stringResource(R.string.from_account_label),
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelText
                )

                // Overflow is set together with maxLines = 1, so a long displayAccount is cut off
                // with an ellipsis instead of wrapping and making this row taller.
                Text(text = account?.displayAccount ?: "",
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelValueText,
                    //ellipsize if account string is too long
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1 //we only want the ellipsis on one line
                )

                Text(text = account?.number ?: "",
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelValueText
                )
            }

            // fillMaxHeight on this vertical divider resolves against the row's intrinsic minimum
            // height, so the divider spans the tallest column instead of collapsing.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(separatorSize)
            )

            Column(modifier = Modifier
                .weight(0.5f)
                .padding(start = MaterialThemeHelper.columnPadding(MaterialTheme), end = MaterialThemeHelper.columnPadding(MaterialTheme)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                Text(text = stringResource(R.string.payee),
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelText
                )

                // The explicit fontSize from AnalyticsUtils.getTextSizeValue overrides the size in
                // labelValueText, while the rest of that style still applies.
                Text(text = payee?.name ?: "",
                    fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style.labelValueText
                )

                Text(text = payee?.account ?: "",
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelValueText
                )
            }

            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(separatorSize)
            )

            Column(modifier = Modifier
                .weight(0.5f)
                .padding(start = MaterialThemeHelper.columnPadding(MaterialTheme), end = MaterialThemeHelper.columnPadding(MaterialTheme)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.label_amount),
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelText
                )

                // CurrencyUtils formats the raw amount, and toString turns the result into the
                // String that Text requires.
                Text(
                    text = CurrencyUtils.formatCurrency(payment.amount).toString(),
                    modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                    style = style.labelValueText
                )
            }
        }

        // The start padding of indentSize makes this separator begin under the first column,
        // leaving the count area unlined.
        Divider(
            modifier = Modifier
                .height(separatorSize)
                .padding(start = indentSize)
        )

        // This block is composed only after the user expands the card, so its date, frequency and
        // ending lookups do not run while it is collapsed.
        if (!isFullDetail.value) {
        //start of second row
            val secondRowModifier: Modifier = Modifier
                .padding(smallPadding)
                .height(IntrinsicSize.Min)
                .fillMaxWidth()

            Row(
                modifier = secondRowModifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = indentSize, end = MaterialThemeHelper.columnPadding(MaterialTheme)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.label_date),
                        modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                        style = style.labelText
                    )

                    // startDate is first converted by DateUtils.convertDate, then printed in
                    // DateUtils.getShortFormat. The ending date further down uses the same pair of
                    // calls.
                    Text(
                        text = DateUtils.formatDate(DateUtils.convertDate(payment.startDate), DateUtils.getShortFormat()),
                        modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                        style = style.labelValueText
                    )
                }

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(separatorSize)
                )

                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = MaterialThemeHelper.columnPadding(MaterialTheme), end = MaterialThemeHelper.columnPadding(MaterialTheme)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.label_frequency_form),
                        modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                        style = style.labelText
                    )

                    // The stored frequency value is mapped through Frequency.getFrequency to an
                    // entry whose resId supplies the localised label.
                    Text(
                        text = stringResource(id = Frequency.getFrequency(payment.frequency).resId),
                        modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                        style = style.labelValueText
                    )
                }

                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(separatorSize)
                )

                Column(
                    modifier = Modifier
                        .weight(0.5f)
                        .padding(start = MaterialThemeHelper.columnPadding(MaterialTheme), end = MaterialThemeHelper.columnPadding(MaterialTheme)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.confirmation_header_ending),
                            modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                            style = style.labelText
                        )

                        // The stop condition is matched against the codes of StopCondition. For
                        // example, the NUMBER code with transfersCount 12 gives the count string
                        // with 12, and the DATE code formats endDate. Any other value falls to the
                        // else branch and shows "never".
                        val endingText: String = when (payment.stopCondition) {
                            StopCondition.NUMBER.code -> {
                                stringResource(
                                    R.string.billpayment_stop_condition_count,
                                    payment.transfersCount
                                )
                            }

                            StopCondition.DATE.code -> {
                                stringResource(
                                    R.string.billpayment_stop_condition_date,
                                    DateUtils.formatDate(DateUtils.convertDate(payment.endDate), DateUtils.getShortFormat())
                                )
                            }

                            else -> {
                                stringResource(R.string.label_never)
                            }
                        }

                        Text(
                            text = endingText,
                            modifier = Modifier.padding(bottom = SpacingHelper.labelBottomPadding(MaterialTheme)),
                            style = style.labelValueText
                        )
                    }
                } //column
            }

            // A closing separator drawn only in the expanded view, so a collapsed card ends with
            // the indented divider under the first row.
            Divider(
                modifier = Modifier
                    .height(separatorSize)
            )
        }
    } //end column of entire box
}
