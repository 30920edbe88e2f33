/*
 * Shows the outcome of a purchase verification: a title, status icon, subtitle and description
 * chosen by isSuccess, and a button that calls onButtonClick. ConfirmationScreen hosts the content
 * in a Scaffold and turns a null merchant name into an empty string. ConfirmationScreenContent
 * places the button in one of two spots. In landscape on a non-compact layout it sits at the end
 * of the scrolling column. Otherwise it is pinned to the bottom of the Box, and its measured
 * height is kept in shared state and added as bottom padding to the scrolling column, so the text
 * stays above the button.
 */
package com.norledex.threeds.ui.screens.confirmation

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norledex.theme.BankingTheme
import com.norledex.theme.appFontFamily
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing
import com.norledex.threeds.R
import com.norledex.threeds.ui.components.ButtonSecondary

/**
 * Entry point for callers; merchantName may be null or omitted, and either case reaches the
 * content as an empty string through orEmpty.
 */
@Composable
fun ConfirmationScreen(
    isSuccess: Boolean,
    isCompact: Boolean,
    merchantName: String? = "",
    onButtonClick: () -> Unit
) {
    Scaffold { _ ->
        ConfirmationScreenContent(
            isSuccess = isSuccess,
            isCompact = isCompact,
            merchantName = merchantName.orEmpty(),
            onButtonClick = onButtonClick
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ConfirmationScreenContent(
    modifier: Modifier = Modifier,
    isSuccess: Boolean,
    isCompact: Boolean,
    merchantName: String,
    onButtonClick: () -> Unit
) {
    // Width fraction passed to fillMaxWidth on the Box below, so compact layouts take a different
    // share of the width, both values coming from the theme's spacing fractions.
    val scale = if (isCompact) MaterialTheme.spacing.fractions.floatRef0_75 else MaterialTheme.spacing.fractions.floatRef1

    // Height of the bottom-aligned button, used to keep the scrollable content above it
    val buttonContainerHeight = remember { mutableIntStateOf(0) }
    // Read from LocalConfiguration, so a rotation recomposes the screen and moves the button
    // between its inline and pinned spots.
    val isHorizontalOrientation =
        LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val topPadding = MaterialTheme.spacing.generic.sizeRef10

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = modifier
                .padding(MaterialTheme.spacing.generic.sizeRef16)
                .fillMaxWidth(scale)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Bottom padding is the fixed spacing plus the button height converted from px to dp;
            // for example, a 144 px button at density 3 adds 48 dp. Updating the state triggers a
            // recomposition that applies the new padding.
            Column(
                modifier = Modifier
                    .padding(
                        bottom = MaterialTheme.spacing.generic.sizeRef8 +
                                LocalDensity.current.run { buttonContainerHeight.intValue.toDp() }
                    )
                    .verticalScroll(state = rememberScrollState())
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title text is picked by isSuccess; the subtitle and description below follow the
                // same choice.
                Text(
                    text = if (isSuccess) stringResource(R.string.title_purchase_verified) else stringResource(
                        R.string.title_purchase_rejected
                    ),
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef36),
                    color = cibcSecureRefColorCibcCharcoal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.headingSmall
                )
                // The icon is decorative: the empty description and invisibleToUser keep it out of
                // accessibility services. Because padding comes after size, the 56-step top
                // padding falls inside the 150 dp box and shrinks the drawn image rather than
                // adding space above it. Color.Unspecified keeps the success drawable's own
                // colors, while the rejected icon is tinted with the theme's onError color.
                Icon(
                    painter = painterResource(if (isSuccess) R.drawable.ic_status_confirmed else R.drawable.ic_status_rejected),
                    contentDescription = "",
                    modifier = Modifier
                        .size(150.dp)
                        .padding(top = MaterialTheme.spacing.generic.sizeRef56)
                        .semantics { invisibleToUser() },
                    tint = if (isSuccess) Color.Unspecified else BankingTheme.colors.onError
                )
                Text(
                    text = if (isSuccess) stringResource(R.string.subtitle_purchase_verified) else stringResource(
                        R.string.subtitle_purchase_rejected
                    ),
                    modifier = Modifier
                        .padding(top = MaterialTheme.spacing.generic.sizeRef22),
                    color = cibcSecureRefColorCibcCharcoal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.heading
                )
                // Only the success description receives merchantName as a format argument; the
                // rejected description takes none, so the merchant is never shown on rejection.
                Text(
                    text = if (isSuccess) stringResource(R.string.description_purchase_verified, merchantName) else stringResource(
                        R.string.description_purchase_rejected
                    ),
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.spacing.generic.sizeRef42,
                            end = MaterialTheme.spacing.generic.sizeRef42,
                            top = topPadding
                        ),
                    color = cibcSecureRefColorCibcCharcoal,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    style = BankingTheme.typography.bodySmall
                )
                // In landscape the height is short, so the button scrolls with the text instead of
                // being pinned over it.
                if (isHorizontalOrientation && !isCompact) {
                    Spacer(modifier.height(MaterialTheme.spacing.generic.sizeRef16))
                    ButtonSecondary(
                        text = stringResource(R.string.back_to_signon),
                        onClick = onButtonClick,
                    )
                }
            }
            // The exact complement of the inline condition, so exactly one button is shown in any
            // state.
            if (!isHorizontalOrientation || isCompact) {
                ButtonSecondary(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned { coordinates ->
                            buttonContainerHeight.intValue = coordinates.size.height
                        },
                    text = stringResource(R.string.back_to_signon),
                    onClick = onButtonClick,
                )
            }
        }
    }
}
