package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.theme.spacing
import com.norledex.theme.textDark
import com.norledex.transferfunds.R

// region WarmCardMessageScreen
/**
 * Warm card message screen.
 */
@Preview(showBackground = true)
@Composable
fun WarmCardMessageScreen() {
    // The box fills the whole screen and centres its content, so the title and message sit in the
    // middle with horizontal padding from the theme's sizeRef16 spacing.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The title uses the dark text colour at size textSizeRef18, larger than the message
            // below it, and is centred so wrapped lines stay aligned.
            Text(
                text = stringResource(R.string.error_0011_warm_card_title),
                color = textDark,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef18,
                textAlign = TextAlign.Center
            )
            // The top padding of the theme's sizeRef10 spacing separates the message from the title; the
            // secondary colour and smaller textSizeRef15 size mark it as supporting text.
            Text(
                text = stringResource(R.string.error_0011_warm_card_message),
                modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef10),
                color = secureSysLightColorSurfaceTextSecondary,
                fontSize = MaterialTheme.spacing.textSize.textSizeRef15,
                textAlign = TextAlign.Center
            )
        }
    }
}
// endregion
