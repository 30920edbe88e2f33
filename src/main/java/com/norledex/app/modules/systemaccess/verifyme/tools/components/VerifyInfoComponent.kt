/*
 * Lays out one titled entry as a title, a subtitle beneath it and a grey divider, stacked top to
 * bottom from the start edge. An optional accessibility description can replace what screen
 * readers announce for the subtitle.
 */
package com.norledex.app.modules.systemaccess.verifyme.tools.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorMidGrey
import com.norledex.theme.styles

@Composable
fun VerifyInfoComponent(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    contentDescription: String? = null
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier goes on each of the two Text items rather than on the Column, so
        // anything it carries is applied twice, once per line.
        Text(
            text = title,
            modifier = modifier
                .padding(vertical = themeSpacingX4Vertical),
            style = MaterialTheme.styles.liveChatStickyMessage,
            overflow = TextOverflow.Visible,

            )

        Text(
            text = subTitle,
            modifier = modifier
                .semantics {
                    // A description is set only when one is given; with null the subtitle keeps
                    // just its own text semantics.
                    contentDescription?.let { this.contentDescription = it }
                },
            style = MaterialTheme.styles.billPaymentDetailsScreenContent,
            overflow = TextOverflow.Visible,
        )

        // Uses a fresh Modifier, so the caller's modifier does not reach the divider; its padding
        // adds the x5 step above and below the line.
        Divider(
            modifier = Modifier.themeSpacingX5(),
            color = secureSysLightColorMidGrey
        )

    }
}

@Composable
@Preview
fun VerifyInfoComponentPreview() {
    BankingTheme(true) {
    }
}

// Spacing steps of four: the title's vertical padding (x4) and the divider's (x5).
private val themeSpacingX4Vertical: Dp
    @Composable get() = MaterialTheme.spacing.generic.sizeRef16

/**
 * Marked composable because it reads the theme spacing while building the modifier.
 */
@Composable
private fun Modifier.themeSpacingX5(): Modifier = padding(vertical = MaterialTheme.spacing.generic.sizeRef20)
