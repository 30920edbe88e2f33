/*
 * Shows the no-account message title as centred text in the middle of the available space. The
 * text width depends on the window size class.
 */
package com.norledex.billpayment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norledex.billpayment.R
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.textDark
import com.norledex.theme.spacing

@Composable
fun NoAccountMessageScreen( windowSizeClass: WindowSize? = WindowSize.Compact) {
    // Compact windows use full width. Any other class, including null, narrows the text to half
    // width (e.g. 0.5f of a 800dp row is 400dp).
    val widthFactor = if (windowSizeClass == WindowSize.Compact) 1f else 0.5f
        // The row fills the screen and centres its child on both axes, so the narrowed text stays
        // in the middle.
        Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The horizontal padding applies inside the fractional width, so the text area is the
        // width fraction minus both paddings.
        Text(
            text = stringResource(R.string.bill_payment_error_0056_No_Account_title),
            modifier = Modifier
                .fillMaxWidth(widthFactor)
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef24),
            color = textDark,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
            textAlign = TextAlign.Center
        )
    }
}
