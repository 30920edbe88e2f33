/*
 * Shows the no-account title string as one centred line of text in a row that fills the available
 * space. The text spans the full width on compact windows and half the width otherwise. It uses
 * medium horizontal padding, dark text colour and the theme's size-18 reference text.
 */
package com.norledex.billpayment.ui.views.screens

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
import com.norledex.theme.spacing
import com.norledex.theme.textDark

@Composable
fun NoAccountMessageScreen(
    size: WindowSize? = WindowSize.Compact
) {
    // Any size other than Compact, null included, gives 0.5f. For example, WindowSize.Compact
    // gives 1f, so the text spans the whole row.
    val fillWidth = if (size == WindowSize.Compact) 1f else .5f
    // The row centres the text both horizontally and vertically within the full screen.
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.bill_payment_error_0056_No_Account_title),
            modifier = Modifier
                .fillMaxWidth(fillWidth)
                .padding(horizontal = MaterialTheme.spacing.medium),
            color = textDark,
            fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
            textAlign = TextAlign.Center
        )
    }
}
