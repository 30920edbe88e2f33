/*
 * Builds a Compose top bar. TopBarComponent lays out a left section inside AppBar, which places a
 * Row inside a Surface. The left section holds the navigation icon or a spacer, followed by either
 * a title or a logo, and a right-aligned actions row comes after it. HamburgerMenuButton,
 * ProfileIcon and ShieldComponent are self-contained buttons that fit those slots, and the first
 * two take keyboard focus when they first compose. Colours, fonts and logos branch on
 * isSegmentBrandingEnabled() and the brand provider, and most sizes come from LocalSpacing. Apart
 * from those composition locals, each button's own FocusRequester is the only state.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norledex.android.mobi.R
import com.norledex.composeui.components.brazeCards.isSegmentBrandingEnabled
import com.norledex.composeui.data.LocalBrandProvider
import com.norledex.theme.LocalBankingColors
import com.norledex.theme.LocalBankingTypography
import com.norledex.theme.LocalSpacing
import com.norledex.theme.currentSpacing

import tokens.BankingFonts
import tokens.BrandPalette

/**
 * Shows a 44dp hamburger icon button that forwards clicks to onClick. The icon is
 * BrandPalette.topBarIcon when segment branding is on and white otherwise.
 */
@Composable
fun HamburgerMenuButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The requester is remembered so the same instance survives recomposition. The LaunchedEffect
    // below needs it to still be attached to this button when it runs.
    val requester = remember { FocusRequester() }
    IconButton(
        onClick = {
            onClick()
        },
        modifier = modifier
            .focusRequester(requester)
            .focusable()
            .size(44.dp)
    ) {
        // Keying on Unit runs this effect once per entry into composition, not on every
        // recomposition. The requester is attached through the modifier chain above, so it can
        // take focus here.
        LaunchedEffect(Unit) {
            requester.requestFocus()
        }
        Icon(
            painter = painterResource(R.drawable.ic_hamburger_icon),
            contentDescription = stringResource(R.string.drawer_open),
            tint = when (isSegmentBrandingEnabled()) {
                true -> BrandPalette.topBarIcon
                false -> Color.White
            }
        )
    }
}

/**
 * Draws a tinted background icon as the clickable target, with either a cropped photo or the
 * initials layered on top in a 48dp box.
 */
@Composable
fun ProfileIcon(
    modifier: Modifier = Modifier,
    initials: String? = null,
    image: String? = null,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // Without an image, the background takes the theme's profile tint behind the initials. With an
    // image, it is tinted white behind the 36dp circular photo.
    val iconColor = when (image) {
        null -> LocalBankingColors.current.profileIconTint
        else -> Color.White
    }
    // The outer modifier applies only to the container; the inner children start from a fresh
    // Modifier.
    Box(
        modifier = modifier
            .size(48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The requester is remembered inside the Box scope so it stays bound to this IconButton
        // across recompositions. The LaunchedEffect below asks for focus only once.
        val requester = remember { FocusRequester() }
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.Center)
                .focusRequester(requester)
                .focusable()
        ) {
            LaunchedEffect(Unit) {
                requester.requestFocus()
            }
            Icon(
                painter = painterResource(R.drawable.ic_segment_based_background),
                contentDescription = contentDescription,
                tint = iconColor
            )
        }
        // The image wins over initials when both are given. When both are null, only the tinted
        // background icon remains.
        if (image != null) {
            Image(
                painter = i7.e_2.a(image),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(36.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop,
            )
        } else if (initials != null) {
            // Kotlin's uppercase() is locale-independent, so "ab" always renders as "AB". The
            // style and colour each switch on segment branding: the segment style uses white text,
            // and the other uses the theme's initials colour.
            Text(
                text = initials.uppercase(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .semantics { x2.q_2.d(this) },
                style = when (isSegmentBrandingEnabled()) {
                    true -> LocalBankingTypography.current.initialsSegmentStyle
                    false -> LocalBankingTypography.current.initialsStyle
                },
                color = when (isSegmentBrandingEnabled()) {
                    true -> Color.White
                    false -> LocalBankingColors.current.profileInitials
                },
            )
        }
    }
}

/**
 * Unlike the other buttons, this one never requests focus and gives its icon a null content
 * description.
 */
@Composable
fun ShieldComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.size(48.dp).focusable()
    ) {
        Icon(
            imageVector = TopBarComponentShield(),
            contentDescription = null
        )
    }
}

/**
 * Composes nothing when title is null. Otherwise it draws a single line inset by titleInset. With
 * segment branding it uses 28sp on 36sp line height in the brand font; without it, 24sp on 34sp
 * with 0.38sp letter spacing.
 */
@Composable
fun TitleTopBarHome(
    modifier: Modifier = Modifier,
    title: String? = null,
) {
    title?.let { text ->
        Text(
            text = text,
            modifier = modifier
                .fillMaxWidth()
                .semantics { x2.q_2.c(this) }
                .padding(start = currentSpacing().titleInset),
            style = when (isSegmentBrandingEnabled()) {
                true -> TextStyle(
                    fontSize = 28.sp,
                    lineHeight = 36.sp,
                    fontFamily = BankingFonts.brand,
                    fontWeight = androidx.compose.ui.text.font.i_2.g,
                    letterSpacing = 0.sp
                )

                false -> TextStyle(
                    fontFamily = androidx.compose.ui.text.font.c_2.a,
                    fontWeight = androidx.compose.ui.text.font.i_2.f,
                    fontSize = 24.sp,
                    lineHeight = 34.sp,
                    letterSpacing = 0.38.sp
                )
            },
            color = j1.i_2.b().e(),
            maxLines = 1
        )
    }
}

/**
 * Builds the full bar. The left Row is weighted by navigationSectionWeight and holds the
 * navigation icon or a spacer, then the title or logo. A second Row then lines actions up at the
 * end before the titleInset end padding.
 */
@Composable
fun TopBarComponent(
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    title: String? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = LocalSpacing.current.topBarElevation,
    isImperial: Boolean? = null,
    isPrivateWealth: Boolean? = null
) {
    // With a navigation icon, the left section is navigationSectionWidth wide. Without one, it
    // falls back to titleInset, so a title or logo still starts indented.
    val paddingTop: Dp = if (navigationIcon != null) LocalSpacing.current.navigationSectionWidth else LocalSpacing.current.titleInset
    // remember is keyed on the width, so it updates when navigationIcon switches between null and
    // non-null.
    val leftSectionWidth by remember(paddingTop) { mutableStateOf(paddingTop) }
    AppBar(
        modifier = modifier
            .height(LocalSpacing.current.topBarHeight),
        backgroundColor = when (LocalBrandProvider.current.isSimplii()) {
            // When the brand provider's check returns true, the bar uses a brand toolbar colour
            // resource. Otherwise the background is white.
            true -> colorResource(id = R.color.simplii_toolbar_background)
            false -> Color.White
        },
        elevation = elevation,
        contentPadding = PaddingValues(
            end = LocalSpacing.current.titleInset
        ),
        shape = RectangleShape
    ) {
        Row(
            Modifier
                .fillMaxHeight()
                .width(leftSectionWidth)
                .weight(LocalSpacing.current.navigationSectionWeight),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The navigation icon composes under a provided LocalContentAlpha, so its content
            // reads that alpha. Without an icon, a spacer of leftSectionWidth keeps the same
            // horizontal offset.
            if (navigationIcon != null) {
                CompositionLocalProvider(
                    LocalContentAlpha provides j1.k_2.d(),
                    content = navigationIcon
                )

            } else {
                Spacer(modifier = Modifier.width(leftSectionWidth))
            }
            // A non-null title replaces the logo entirely. The logo path runs only when title is
            // null.
            title?.let {
                TitleTopBarHome(title = title)
            } ?: run {
                // Segment logos are only shown on screens wider than 320dp
                val size = when {
                    (LocalConfiguration.current.screenWidthDp.toFloat() > 320f) -> {
                        if (isSegmentBrandingEnabled().not()) {
                            R.drawable.default_logo
                        } else {
                            // isImperial is checked before isPrivateWealth, and null counts as
                            // false for both. For example, a 360dp screen with segment branding
                            // on, isImperial null and isPrivateWealth true gets the private wealth
                            // logo. At exactly 320dp, the default logo is always used.
                            when (isImperial) {
                                true -> R.drawable.imperial_service_logo
                                else -> when (isPrivateWealth) {
                                    true -> R.drawable.private_wealth_logo
                                    else -> R.drawable.default_logo
                                }
                            }
                        }
                    }

                    else -> R.drawable.default_logo
                }

                // The chosen drawable is padded by titleInset from the left section's start. Its
                // content description is set to an empty string.
                Image(
                    painter = painterResource(id = size),
                    contentDescription = "",
                    modifier = Modifier
                        .semantics { x2.q_2.d(this) }
                        .padding(
                            start = LocalSpacing.current.titleInset
                        )
                )
            }
        }
        // actions receives RowScope, so callers can use weight or alignment there. The Row sits
        // after the weighted left section.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = actions
        )
    }
}

/**
 * Wraps content in a Surface that applies background, elevation and shape. The caller's modifier
 * goes to the inner Row, not to the Surface.
 */
@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        color = backgroundColor,
        elevation = elevation,
        shape = shape
    ) {
        // The caller's modifier comes first in this chain. Any height it fixes therefore
        // constrains the appBarHeight applied after it, as with TopBarComponent's topBarHeight.
        // contentPadding then insets the children inside the full width.
        Row(
            modifier =
            modifier
                .fillMaxWidth()
                .padding(paddingValues = contentPadding)
                .height(LocalSpacing.current.appBarHeight),
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
