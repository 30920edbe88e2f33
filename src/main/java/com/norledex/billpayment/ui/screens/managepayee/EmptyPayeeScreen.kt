/*
 * Renders the empty state for a payee list with no entries: an icon and a header text centred in a
 * full-screen column. When showMessage is true, it also shows an explanatory message and a
 * downward arrow image. Sizes and text styles come from the theme's spacing and styles extensions.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.billpayment.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * The preview passes true, so only the full variant with the message and the arrow is previewed.
 */
@Preview
@Composable
fun EmptyPayeeCibcScreenPreview() {
    EmptyPayeeScreen(true)
}

@Composable
fun EmptyPayeeScreen(showMessage: Boolean = true) {
    // MaterialTheme is kept in a local so the spacing and styles extension properties imported
    // above can be read from it.
    val theme = MaterialTheme

    // Every child sets align(CenterHorizontally), which overrides the Start alignment here, so all
    // the content ends up centred.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // Both branches start with the same icon and header; only the true branch adds the message
        // text and the arrow below it.
        if (showMessage) {
            Image(
                painterResource(R.drawable.ic_circle_empty_payee),
                null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(bottom = theme.spacing.generic.sizeRef30)
            )
            Text(
                text = stringResource(R.string.bill_payment_payeeslist_text_no_payees),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(horizontal = theme.spacing.medium),
                style = theme.styles.emptyPayeeHeaderText
            )

            Text(
                text = stringResource(R.string.bill_payment_payeeslist_text_no_payees_message),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(horizontal = theme.spacing.medium),
                style = theme.styles.emptyPayeMessageText
            )
            // The top padding spaces the arrow away from the message text above it.
            Image(
                painterResource(R.drawable.ic_arrow_add_below),
                null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(top = theme.spacing.generic.sizeRef30)
            )
        } else {
            Image(
                painterResource(R.drawable.ic_circle_empty_payee),
                null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(bottom = theme.spacing.generic.sizeRef30)
            )
            Text(
                text = stringResource(R.string.bill_payment_payeeslist_text_no_payees),
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .padding(horizontal = theme.spacing.medium),
                style = theme.styles.emptyPayeeHeaderText
            )
        }
    }
}
