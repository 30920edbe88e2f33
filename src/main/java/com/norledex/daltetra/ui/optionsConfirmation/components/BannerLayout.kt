package com.norledex.daltetra.ui.optionsConfirmation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Lets a banner take the full width, its content padded by the theme's 16 spacing.
 */
@Composable
internal fun Modifier.fillUpSpace(): Modifier =
    fillMaxWidth().padding(MaterialTheme.spacing.generic.sizeRef16)

/**
 * The standard vertical gap between two banner texts.
 */
@Composable
internal fun DefaultSpacer() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
}

/**
 * Body of the important-information banner: the message as a heading, the caller's content below.
 */
@Composable
internal fun ImportantInfoBannerContent(
    message: String,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillUpSpace()) {
        Text(text = message, style = BankingTheme.typography.heading)
        DefaultSpacer()
        content()
    }
}
