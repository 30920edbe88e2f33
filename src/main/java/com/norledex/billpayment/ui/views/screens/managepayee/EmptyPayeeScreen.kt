/*
 * Draws the placeholder shown when the payee list has no entries: an icon and a localized heading,
 * optionally followed by a message and a downward arrow image. EmptyPayeeScreen takes one flag
 * that chooses between the full layout and the reduced one, and the preview function renders it
 * with the flag set. Every element is centred horizontally in a full-size column whose children
 * are vertically centred as a group.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.billpayment.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

/**
 * This version was made to display the empty payee screen preview
 */
@Preview
@Composable
fun EmptyPayeeCibcScreenPreview() {
    // Passes true, which is the same as the default, so the preview shows the full four-element
    // layout with the message and arrow.
    EmptyPayeeScreen(true)
}

/**
 * This is the holding screen for when there are no payees on the payee list.
 */
@Composable
fun EmptyPayeeScreen(showArrow: Boolean = true) {
    // Each child overrides the column's Start alignment with align(CenterHorizontally), so every
    // item ends up centred. Arrangement.Center keeps the whole stack in the vertical middle of the
    // available space.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // True, the default, gives icon, heading, message and arrow. False keeps only the icon and
        // heading, so the shorter stack still sits vertically centred.
        if (showArrow) {
            // Both images pass a null content description, so accessibility services skip them and
            // only the texts are announced.
            Image(
                painter = painterResource(id = R.drawable.ic_circle_empty_payee),
                contentDescription = null,
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef30)
            )
            // The heading and message share the same horizontal padding, so long localized text
            // wraps within the same margins. Only their text styles differ.
            Text(
                text = stringResource(id = R.string.bill_payment_payeeslist_text_no_payees),
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                style = MaterialTheme.styles.emptyPayeeHeaderText
            )
            Text(
                text = stringResource(id = R.string.bill_payment_payeeslist_text_no_payees_message),
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                style = MaterialTheme.styles.emptyPayeMessageText
            )
            // The arrow's top padding uses the same size reference as the icon's bottom padding,
            // spacing it from the message above.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_add_below),
                contentDescription = null,
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(top = MaterialTheme.spacing.generic.sizeRef30)
            )
        } else {
            // Both branches repeat the icon and heading with identical settings. A change to
            // either one must be made in both places to keep the two layouts consistent.
            Image(
                painter = painterResource(id = R.drawable.ic_circle_empty_payee),
                contentDescription = null,
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef30)
            )
            Text(
                text = stringResource(id = R.string.bill_payment_payeeslist_text_no_payees),
                modifier = Modifier
                    .align(CenterHorizontally)
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
                style = MaterialTheme.styles.emptyPayeeHeaderText
            )
        }
    }
}
