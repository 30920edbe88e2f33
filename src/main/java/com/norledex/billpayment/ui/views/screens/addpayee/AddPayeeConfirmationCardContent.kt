/*
 * Draws the confirmation card shown after a payee is added: a centred checkmark, a heading and
 * subtitle, a divider, then rows for the payee name and account number from the response. A third
 * row for the nickname appears only while the shared expanded flag is true. The caller owns that
 * flag, so changing it recomposes the card to add or remove the row.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.billpayment.ui.views.components.ReviewPayeeBlockText
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Holds the add-payee result to display and a Boolean state owned by the caller. Content reads
 * that state during composition, so any write to it makes the card recompose.
 */
class AddPayeeConfirmationCardContent(
    val addPayeeResponse: AddPayeeResponse,
    val expandedState: MutableState<Boolean>
) {

    /**
     * As a ColumnScope extension, Content can only be called from inside a column's content. It
     * still lays out its own full-width Column with 16-unit side padding.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Alignment.Center is passed by position as the Box's content alignment, which centres
            // the checkmark horizontally within the full width.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(top = MaterialTheme.spacing.generic.sizeRef24),
                    Alignment.Center
            ) {
                // A null content description marks the checkmark as decorative, so accessibility
                // services skip it.
                Image(
                    contentDescription = null,
                    painter = painterResource(id = R.drawable.ic_checkmark_red)
                )
            }
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef16))
            Text(
                text = stringResource(id = R.string.bill_payment_pay_bill_now),
                modifier = Modifier.fillMaxWidth(),
                style = BankingTheme.typography.headingLarge.copy(color = BankingTheme.colors.onBackground),
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(id = R.string.bill_payment_following_payee_added),
                modifier = Modifier.fillMaxWidth(),
                style = BankingTheme.typography.headingSmall.copy(color = BankingTheme.colors.textSecondary),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef12))
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = MaterialTheme.spacing.generic.sizeRef1, color = BankingTheme.colors.illustrationColor.greyShadow)
            // The name row always passes true as its third argument, whatever the expanded state.
            ReviewPayeeBlockText(blockDescription = stringResource(id = R.string.payee), blockValue = addPayeeResponse.name, true)
            // The account row hides its divider only when expanded, which is when the nickname row
            // follows it. When collapsed it keeps its divider as the last row.
            ReviewPayeeBlockText(blockDescription = stringResource(id = R.string.bill_payment_add_payee_account_number), blockValue = addPayeeResponse.account, hideDivider = expandedState.value)

            // Reading expandedState.value here subscribes this composition to the flag, so
            // toggling it adds or removes the nickname row.
            if (expandedState.value)
                ReviewPayeeBlockText(blockDescription = stringResource(id = R.string.bill_payment_add_payee_nickname), blockValue = addPayeeResponse.nickname, false)
        }
    }
}
