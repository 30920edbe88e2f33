/*
 * Shows a filter row with a filter icon inside a fixed square box, followed by a one-line
 * underlined label built from the selected payee name. Tapping the label calls
 * launchFilterByPayee. The caller's modifier is the base of the row's modifier and of each
 * child's, so whatever it carries is applied again to the box, the icon and the text. A
 * parameterless preview overload renders the row with a sample payee and an empty click handler.
 */
package com.norledex.billpayment.ui.views.components

import com.norledex.theme.spacing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.MaterialThemeHelper

import com.norledex.billpayment.R
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles


@Composable
fun BillPaymentFilterByPayeeComponent(
    modifier: Modifier = Modifier,
    selectedPayee: String,
    launchFilterByPayee:()->Unit
){
    // The padding is chained after the caller's modifier, so it adds to whatever the caller set.
    // The children are laid out from the start edge and aligned to the top.
    Row(
        modifier
            .padding(horizontal = MaterialThemeHelper.rowHorizontalSpacing(MaterialTheme))
            .padding(
                top = MaterialThemeHelper.rowTopSpacing(MaterialTheme),
                bottom = MaterialThemeHelper.rowBottomSpacing(MaterialTheme)
            )
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The box is a sizeRef32 square. The icon inside is inset by sizeRef4 on every side, so
        // the drawn image fills only what is left after that inset.
        Box(
            modifier
                .height(height = getSpacing( MaterialTheme).generic.sizeRef32)
                .width(width = getSpacing(MaterialTheme).generic.sizeRef32),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_bill_payment_filter),
                contentDescription = null,
                modifier = modifier
                    .padding(
                        horizontal = MaterialTheme.spacing.generic.sizeRef4,
                        vertical = getSpacing( MaterialTheme).generic.sizeRef4
                    )
            )
        }


        // selectedPayee is trimmed before it is formatted into the label, so stray spaces do not
        // shift the text. Long names are cut to one line with an ellipsis. Only the text carries
        // the click handler, so tapping the icon does nothing.
        Text(
            text = stringResource(
                id = R.string.bill_payment_cancel_filter_label,
                selectedPayee.trim()
            ),
            modifier = modifier
                .padding(start = MaterialThemeHelper.thinSpacing(MaterialTheme))
                .padding(vertical = MaterialTheme.spacing.generic.sizeRef6)
                .clickable(onClick = launchFilterByPayee),
            style = getStyles(MaterialTheme).billPaymentFilterTextCibc,
            textDecoration = TextDecoration.Underline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * This preview overload has an empty parameter list, which keeps it distinct from the main
 * function with the same name.
 */
@Composable
@Preview
fun BillPaymentFilterByPayeeComponent(){
    // The trailing empty lambda fills launchFilterByPayee, so a tap in the preview has no effect.
    BillPaymentFilterByPayeeComponent(
        modifier = Modifier,
        selectedPayee = "All Payees"
    ){

    }
}
