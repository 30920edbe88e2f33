/*
 * Builds the review-payee screen: a header, an explanatory body text, and a rounded, bordered card
 * that shows the payee details. The card's contents come from AddPayeeDetailSection, which gets
 * the response and a nickname-visibility state computed here. ReviewPayeeBlockText draws a single
 * label/value pair with an optional divider underneath.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.AddPayeeResponse
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing


@Composable
fun AddPayeeDetailContent(
    modifier: Modifier = Modifier,
    addPayeeResponse: AddPayeeResponse
) {
    // Remembered per nickname: when addPayeeResponse brings a different nickname, the visibility is
    // computed again. An empty nickname hides the
    // nickname row.
    val isVisible = remember(addPayeeResponse.nickname) { mutableStateOf(addPayeeResponse.nickname.isNotEmpty()) }

    // Padding of sizeRef10 on every side; wrapContentHeight lets the column take only the height
    // its children need, not the space offered by the parent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.generic.sizeRef10)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Header Text
        Text(
            text = stringResource(id = R.string.bill_payment_add_payee_review_payee),
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.headingExtraLarge.copy(color = BankingTheme.colors.onBackground)
        )

        // Gap of sizeRef24 between the header and the body text; the Column uses only its height.
        Spacer(
            modifier = Modifier
                .size(size = MaterialTheme.spacing.generic.sizeRef24)
        )

        // Body text
        Text(
            text = stringResource(id = R.string.bill_payment_add_payee_review_text),
            style = BankingTheme.typography.body.copy(color = BankingTheme.colors.textSecondary)
        )

        // Smaller gap of sizeRef20 between the body text and the card.
        Spacer(
            modifier = Modifier
                .size(MaterialTheme.spacing.generic.sizeRef20)
        )

        // isVisible is passed as State rather than as a Boolean, so AddPayeeDetailSection reads
        // its current value itself. The corner radius and the greyShadow border use the same
        // spacing and colour tokens as the dividers inside.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef20),
            border = BorderStroke(MaterialTheme.spacing.border.borderStroke, BankingTheme.colors.illustrationColor.greyShadow),
            content = { AddPayeeDetailSection(addPayeeResponse, isVisible) }
        )
    }
}

/**
 * Has no layout container of its own: the two Texts and the divider are emitted straight into the
 * caller's layout, so they stack only when the caller places them in a Column.
 */
@Composable
fun ReviewPayeeBlockText(
    blockDescription: String,
    blockValue: String,
    hideDivider: Boolean = false
) {

    // Top padding on the label and bottom padding on the value put sizeRef14 around the pair, with
    // no space between label and value.
    Text(
        text = blockDescription,
        modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef14),
        style = BankingTheme.typography.body.copy(color = BankingTheme.colors.textSecondary)
    )
    Text(
        text = blockValue,
        modifier = Modifier.padding(
            bottom = MaterialTheme.spacing.generic.sizeRef14
        ),
        style = BankingTheme.typography.bodySemiBold.copy(color = BankingTheme.colors.textPrimary)
    )

    // With the default false, a divider is drawn under the pair; true leaves no line below it.
    if (!hideDivider) {
        // Uses the same thickness and greyShadow colour as the card border, so the dividers match
        // the card outline.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = MaterialTheme.spacing.border.borderStroke,
            color = BankingTheme.colors.illustrationColor.greyShadow
        )
    }

}
