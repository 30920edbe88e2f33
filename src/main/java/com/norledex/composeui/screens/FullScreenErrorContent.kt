/*
 * Shows a full-screen error page built from a FullScreenErrorData value: an icon in a gray circle,
 * a title, an error-code line, a message and one primary button, centred horizontally in a
 * scrollable column. The button only forwards clicks to onButtonClick. On Compact windows the
 * content stacks from the top with fixed gaps above and below. On other sizes the column is
 * centred vertically, with larger gaps around the text.
 */
package com.norledex.composeui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.R
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.utils.WindowSize
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.spacing

@Composable
fun FullScreenErrorContent(
    windowSize: WindowSize,
    errorData: FullScreenErrorData,
    onButtonClick: () -> Unit,
    innerPadding: PaddingValues
) {
    // innerPadding comes before fillMaxSize, so the background fills only the area inside that
    // padding.
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(BankingTheme.colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // verticalScroll is the last modifier, so the padding and background wrap the scrolling
        // area and long text can still be reached.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef20)
                    .background(BankingTheme.colors.background)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = if (windowSize == WindowSize.Compact) Arrangement.Top else Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Compact needs its own top gap because its arrangement is Top, while other sizes use
            // Center.
            if (windowSize == WindowSize.Compact) {
                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef50))
            }
            // The image has no content description, so screen readers skip it. The padding after
            // the circular background makes the gray circle larger than the drawable.
            Image(
                painter = painterResource(errorData.idRes),
                contentDescription = null,
                modifier = Modifier
                    .background(backgroundGray, CircleShape)
                    .padding(MaterialTheme.spacing.generic.sizeRef32)
            )

            // This gap adds to the fixed spacer below it, widening the space between the image and
            // the title outside Compact.
            if ((windowSize != WindowSize.Compact)) {
                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef48))
            }

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef20))
            Text(
                text = errorData.title,
                color = BankingTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.headingLarge,
            )

            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef20))
            Text(
                text = stringResource(R.string.result_title).format(errorData.errorCode),
                color = BankingTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.body
            )
            Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
            Text(
                text = errorData.message,
                color = BankingTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = BankingTheme.typography.body
            )

            if ((windowSize != WindowSize.Compact)) {
                Spacer(Modifier.height(MaterialTheme.spacing.generic.sizeRef48))
            }

            if (windowSize == WindowSize.Compact) {
                Spacer(Modifier.weight(1f))
            }

            ButtonPrimary(
                text = errorData.buttonText ?: stringResource(R.string.ok),
                onClick = { onButtonClick() }
            )

            // Compact keeps a fixed gap under the button so it does not touch the bottom edge.
            if (windowSize == WindowSize.Compact) {
                Spacer(Modifier.fillMaxWidth().height(MaterialTheme.spacing.generic.sizeRef36))
            }
        }
    }
}
