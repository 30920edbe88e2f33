/*
 * Builds the home screen footer: a full-width surface column that centres an inner column capped
 * at the theme's max width and stacks an optional help-centre row, an optional survey row and an
 * always-present CDIC banner, in that order. The caller owns every action and each row only
 * reports taps through its lambda. The banner keeps a remembered flag, so a logo tap records an
 * analytics event and opens an exit-app dialogue, and openCDIC runs only from that dialogue's open
 * action. The survey row is told whether the help-centre row is showing and picks its padding from
 * that. The brand check adds banner text and changes the survey's pressed colour.
 */
package com.norledex.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.dialogue.ExitAppDialogue
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.home.R
import com.norledex.home.analytics.localHomePageAnalytics
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.tools.system.AccessibilityUtils
import dimensions.maxWidth

/**
 * The caller's modifier is reused on the outer column, the inner column and every child, so
 * anything set on it applies at each of those levels.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    showSurvey: Boolean,
    openSurvey: () -> Unit,
    openCDIC: () -> Unit,
    showHelpCentre: Boolean,
    openHelpCentre: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.spacing.generic.sizeRef32)
            .background(BankingTheme.colors.surface)
    ) {

        // The width cap keeps the rows from stretching across wide screens, and the outer column's
        // centre alignment places the capped column in the middle of the surface.
        Column(
            modifier = modifier
                .widthIn(max = MaterialTheme.maxWidth())
        ) {
            if (showHelpCentre) {
                HelpCentre(modifier = modifier, onClick = openHelpCentre)
            }

            // Passing showHelpCentre lets the survey row switch padding when it sits directly
            // under the help-centre row.
            if (showSurvey) {
                MedalliaSurvey(
                    modifier = modifier,
                    onClick = openSurvey,
                    helpCentreShowing = showHelpCentre
                )
            }

            // The banner has no flag and is always drawn last. Its tap goes through the banner's
            // own dialogue before openCDIC is invoked.
            CDICBanner(modifier = modifier, onClick = openCDIC)
        }
    }
}

/**
 * Every flag is true and every action is a no-op, so all three rows render.
 */
@Preview(group = "CIBC")
@Composable
fun FooterPreview() = BankingTheme(true) {
    Footer(
        showSurvey = true,
        openSurvey = {},
        openCDIC = {},
        showHelpCentre = true,
        openHelpCentre = { }
    )
}

/**
 * Same content rendered with French locale resources.
 */
@Preview(group = "CIBC", locale = "fr")
@Composable
fun FooterPreviewFr() = BankingTheme(true) {
    Footer(
        showSurvey = true,
        openSurvey = {},
        openCDIC = {},
        showHelpCentre = true,
        openHelpCentre = { }
    )
}

/**
 * A 1280dp-wide device shows the inner column's max-width cap in effect.
 */
@Preview(group = "CIBC", device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
fun FooterTabletPreview() = BankingTheme(true) {
    Footer(
        showSurvey = true,
        openSurvey = {},
        openCDIC = {},
        showHelpCentre = true,
        openHelpCentre = { }
    )
}

@Composable
private fun CDICBanner(modifier: Modifier,
                       onClick: () -> Unit) {
    // Declared with = rather than by, so reads and writes go through .value. The logo tap sets it
    // to true, dismissal sets it back to false, and remember keeps it across recompositions.
    var exitAppDialogueShowing = remember { mutableStateOf(false) }

    val homePageAnalytics = localHomePageAnalytics.current

    val cdicBannerPadding = getDeviceHorizontalPadding()

    val isSimplii = LocalSimpliiBrandChecker.current.isSimplii()
    // Analytics site section depends on the brand
    val analyticsSiteSection = if (!isSimplii) "cibc:olb:accounts" else "simplii:olb:accounts"

    // Only the Simplii brand gets this extra body-text row above the logo row.
    if (isSimplii) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = cdicBannerPadding, vertical = MaterialTheme.spacing.generic.sizeRef16)
        ) {
            Text(
                text = stringResource(id = R.string.cdic_body_text),
                color = BankingTheme.colors.onSurface,
                style = BankingTheme.typography.caption,
                overflow = TextOverflow.Visible,
                modifier = modifier.padding(horizontal = MaterialTheme.spacing.small)
            )
        }
    }

    // Height is fixed from the footer spacing, and the same device-based horizontal padding as the
    // Simplii text row keeps both rows aligned.
    Box(
        modifier = modifier
            .height(MaterialTheme.spacing.footer.bannerHeight)
            .padding(horizontal = cdicBannerPadding, vertical = MaterialTheme.spacing.generic.sizeRef16)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the image is clickable, not the text beside it. Its description wraps the CDIC
            // string after passing it through AccessibilityUtils.toCharactersReadIndividually.
            Image(
                painter = painterResource(R.drawable.ic_cdic_protection),
                contentDescription = stringResource(
                    R.string.cdic_logo_accessibility,
                    AccessibilityUtils.toCharactersReadIndividually(stringResource(R.string.cdic))
                ),
                modifier = modifier.clickable(
                    onClick = {
                        homePageAnalytics.trackCDICLinkClick(analyticsSiteSection)
                        exitAppDialogueShowing.value = true
                    }
                )
            )
            Spacer(modifier = modifier.width(MaterialTheme.spacing.generic.sizeRef12))
            // The spoken form is built from the processed abbreviation, while the visible text
            // below formats the same string resource with the raw one.
            val cdicLogoAccessibleDescription = stringResource(
                R.string.cdic_logo_description,
                AccessibilityUtils.toCharactersReadIndividually(stringResource(R.string.cdic))
            )
            Text(
                modifier = modifier.semantics {
                    // This overrides the text's semantics, so a screen reader hears the processed
                    // form and not the characters drawn on screen.
                    contentDescription = cdicLogoAccessibleDescription
                },
                text = stringResource(R.string.cdic_logo_description, stringResource(R.string.cdic)),
                color = BankingTheme.colors.onSurface,
                overflow = TextOverflow.Visible,
                style = BankingTheme.typography.caption
            )
        }
    }
    // The dialogue's open action is the only path to the caller's openCDIC. Dismissal just clears
    // the flag, which removes the dialogue on the next recomposition.
    if (exitAppDialogueShowing.value) {

        ExitAppDialogue(
            openWebpage = {
                onClick.invoke()
            },
            dismissDialogue = {
                exitAppDialogueShowing.value = false
            }
        )
    }
}
/**
 * Opting in is required for testTagsAsResourceId, which is experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun HelpCentre(
    modifier: Modifier, 
    onClick: () -> Unit
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // collectIsPressedAsState recomposes on each press change. With indication set to null below,
    // this background swap is the only visual press feedback.
    val pressedColor = when {

        interactionSource.collectIsPressedAsState().value -> BankingTheme.colors.pressedVariant

        else -> BankingTheme.colors.surface
    }

    val deviceHorizontalPadding = getDeviceHorizontalPadding()

    // The start inset follows the device padding while the end inset is only small, so the row
    // reaches closer to the trailing edge.
    Box(modifier = modifier.padding(start = deviceHorizontalPadding, end = MaterialTheme.spacing.small)) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() },
                )
                .semantics(mergeDescendants = true) {
                    testTagsAsResourceId = true

                    role = Role.Button
                }
                .background(color = pressedColor)
                .padding(vertical = MaterialTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,

            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                modifier = modifier.paddedModifier(),
                text = stringResource(id = R.string.help_centre_entry_point),
                color = BankingTheme.colors.onSurface,
                overflow = TextOverflow.Visible,
                style = BankingTheme.typography.body
            )
            // The chevron has no description and is covered by the merged row's text.
            Icon(
                modifier = modifier.paddedModifier(),
                painter = painterResource(R.drawable.chevron_footer),
                contentDescription = null,
                tint = BankingTheme.colors.primary
            )
        }

        // This row is aligned to the box's bottom start, so the divider is drawn over the lower
        // edge of the clickable row instead of below it. The spacer indents the divider from the
        // start.
        Row(
            modifier = modifier
                .align(Alignment.BottomStart)
                .padding(end = MaterialTheme.spacing.small)
        ) {
            Spacer(modifier.width(MaterialTheme.spacing.generic.sizeRef16))

            Divider(
                modifier = modifier
                    .align(Alignment.Bottom)
                    .padding(vertical = MaterialTheme.spacing.small),
                color = BankingTheme.colors.outline,
                thickness =  MaterialTheme.spacing.divider.thicknessSmall
            )
        }
    }
}

/**
 * Mirrors HelpCentre except for two things: the pressed colour depends on the brand, and the
 * padding depends on whether the help-centre row is shown.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun MedalliaSurvey(
    modifier: Modifier,
    onClick: () -> Unit,
    helpCentreShowing: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressedState = interactionSource.collectIsPressedAsState()
    val isSimplii = LocalSimpliiBrandChecker.current.isSimplii()

    // Pressed colour for a non-Simplii brand is colors.pressed and for Simplii is
    // colors.pressedVariant. When not pressed, both use the surface colour.
    val pressedColor: Color = if (!isSimplii) {

        if (pressedState.value) {

            BankingTheme.colors.pressed
        } else {

            BankingTheme.colors.surface
        }
    } else {

        if (pressedState.value) {

            BankingTheme.colors.pressedVariant
        } else {

            BankingTheme.colors.surface
        }
    }

    val deviceHorizontalPadding = getDeviceHorizontalPadding()

    Box(modifier = modifier.padding(start = deviceHorizontalPadding, end = MaterialTheme.spacing.small)) {
        // The background is applied before the padding, so the pressed colour fills the padded
        // area too.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { onClick() },
                )
                .semantics(mergeDescendants = true) {
                    testTagsAsResourceId = true

                    role = Role.Button
                }
                .background(color = pressedColor)
                .padding(getPaddingValuesWhenHelpCentreIsShowing(helpCentreShowing)),
            verticalAlignment = Alignment.CenterVertically,

            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                modifier = modifier.paddedModifier(),
                text = stringResource(id = R.string.provide_feedback),
                color = BankingTheme.colors.onSurface,
                overflow = TextOverflow.Visible,
                style = BankingTheme.typography.body
            )
            Icon(
                modifier = modifier.paddedModifier(),
                painter = painterResource(R.drawable.chevron_footer),
                contentDescription = null,
                tint = BankingTheme.colors.primary
            )
        }

        Row(
            modifier = modifier
                .align(Alignment.BottomStart)
                .padding(end = MaterialTheme.spacing.small)
        ) {
            Spacer(modifier.width(MaterialTheme.spacing.generic.sizeRef16))

            Divider(
                modifier = modifier
                    .align(Alignment.Bottom)
                    .padding(vertical = MaterialTheme.spacing.small),
                color = BankingTheme.colors.outline,
                thickness =  MaterialTheme.spacing.divider.thicknessSmall
            )
        }
    }
}

/**
 * If the help centre is showing, this gives zero start, defaultTextPadding on top and end, and
 * small at the bottom. Otherwise it gives zero horizontal padding and sizeRef16 above and below.
 * For example, Footer with showHelpCentre false takes the second branch.
 */
@Composable
private fun getPaddingValuesWhenHelpCentreIsShowing(helpCentreShowing: Boolean): PaddingValues =
    if (helpCentreShowing) PaddingValues(
        start = MaterialTheme.spacing.generic.sizeRef0,
        top = MaterialTheme.spacing.padding.defaultTextPadding,
        end = MaterialTheme.spacing.padding.defaultTextPadding,
        bottom = MaterialTheme.spacing.small
    ) else PaddingValues(horizontal = MaterialTheme.spacing.generic.sizeRef0, vertical = MaterialTheme.spacing.generic.sizeRef16)

// Inset of the text and the chevron inside a footer row.
@Composable
private fun Modifier.paddedModifier(): Modifier = padding(horizontal = MaterialTheme.spacing.small)
