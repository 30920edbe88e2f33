/*
 * Builds the marketing area of the sign-on screens, with every size picked from
 * EdesTheme.windowSize. MarketingContentBox centers caller-supplied promotional content and gives
 * it a modifier fixed to the width from marketingContentBoxWidth. StaticMarketingContent is one
 * such content: a rounded pink panel holding the sign-on illustration and a heading. The two
 * Modifier extensions map the window size class to a width or a height, with Medium and Expanded
 * sharing one value.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.LocalIsMobileBankingLogin
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize
import com.norledex.edesauthmobile.theme.utils.emptyMarketingContentBoxHeightCompact
import com.norledex.edesauthmobile.theme.utils.emptyMarketingContentBoxHeightMedium
import com.norledex.edesauthmobile.theme.utils.marketingContentBoxWidthCompact
import com.norledex.edesauthmobile.theme.utils.marketingContentBoxWidthMedium
import com.norledex.edesauthmobile.theme.utils.staticImageSizeCompact
import com.norledex.edesauthmobile.theme.utils.staticImageSizeExpanded
import com.norledex.edesauthmobile.theme.utils.staticImageSizeMedium
import com.norledex.ui.R

/**
 * The caller's modifier goes only to the outer Column, while promotionalContent gets a fresh
 * Modifier carrying just the window-dependent width, so padding or size set by the caller never
 * reaches the content itself.
 */
@Composable
fun MarketingContentBox(
    modifier: Modifier = Modifier,
    promotionalContent: @Composable (Modifier) -> Unit
) {
    val alignment = Alignment.CenterHorizontally

    // Top arrangement with horizontal centering keeps content narrower than the column centered
    // across it.
    Column(modifier, Arrangement.Top, alignment,) {
            // Marketing Content
            promotionalContent(Modifier.marketingContentBoxWidth())
    }
}

@Composable
fun StaticMarketingContent(
    modifier: Modifier = Modifier
) {
    // Every branch resolves the same string resource; because the when is used as a value without
    // else, a new AuthenticationType will not compile until it gets a branch here.
    val text = when(LocalIsMobileBankingLogin.current){
        AuthenticationType.FastApp -> stringResource(R.string.edes_text_sign_on_to_continue_to_your_application)
        AuthenticationType.Gic -> stringResource(R.string.edes_text_sign_on_to_continue_to_your_application)
        AuthenticationType.NormalLogin -> stringResource(R.string.edes_text_sign_on_to_continue_to_your_application)
    }

    // box height depends on the current window size class
    val imageHeight = when(EdesTheme.windowSize){
        WindowSize.Compact -> staticImageSizeCompact
        WindowSize.Medium -> staticImageSizeMedium
        WindowSize.Expanded -> staticImageSizeExpanded
    }

    // Height comes from the window size class while width is left to the caller's modifier, such
    // as the one MarketingContentBox supplies.
    Box(
        modifier
            .height(imageHeight)
            .background(
                color = EdesTheme.colors.illustrationPink,
                shape = RoundedCornerShape(EdesTheme.radii.radiusLg)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The inner column scrolls vertically so the image and heading stay reachable when the
        // fixed-height box is shorter than they are.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(horizontal = EdesTheme.spacing.paddingXl),
            Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            val resource = R.drawable.ic_sign_on
            Image(
                painter = painterResource(resource),
                contentDescription = null
            )

            // Spacer of paddingLg separates the illustration from the heading.
            Spacer(Modifier.fillMaxWidth().size(EdesTheme.spacing.paddingLg))

            Text(
                text = text,
                color = EdesTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = EdesTheme.typography.heading
            )
        }
    }
}

/**
 * Returns this modifier with a fixed height: Compact uses emptyMarketingContentBoxHeightCompact,
 * while Medium and Expanded both use the Medium value.
 */
@Composable
fun Modifier.emptyMarketingContentSize(): Modifier {
    val height = when(EdesTheme.windowSize){
        WindowSize.Compact -> emptyMarketingContentBoxHeightCompact
        WindowSize.Medium,
        WindowSize.Expanded -> emptyMarketingContentBoxHeightMedium
    }
    return this.height(height)
}

/**
 * Same size-class mapping as emptyMarketingContentSize but for width.
 */
@Composable
fun Modifier.marketingContentBoxWidth(): Modifier{
    val contentWidth = when(EdesTheme.windowSize){
        WindowSize.Compact -> marketingContentBoxWidthCompact
        WindowSize.Medium,
        WindowSize.Expanded -> marketingContentBoxWidthMedium
    }
    return this.width(contentWidth)
}
