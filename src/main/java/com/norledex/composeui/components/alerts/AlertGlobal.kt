/*
 * Renders a full-width global alert card for a BannerStatusState and defines four previews of it.
 * The status subtype picks the background, border and icon in a when that packs the colors into
 * AlertGlobalData, and those colors are unpacked again into Compose Colors for the Card. The
 * banner body is left to AlertBannerContent, which gets the status, the icon and one shared
 * interaction source along with the hover and press states collected from it. The isBrandCIBC flag
 * swaps the icon drawables and the border opacity.
 */
package com.norledex.composeui.components.alerts

import alertbanner.AlertBannerContent
import alertbanner.AlertGlobalData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import app.theme.borderWidth
import com.norledex.composeui.R
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.models.BannerAction
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusErrorState
import com.norledex.models.StatusInfoState
import com.norledex.models.StatusSuccessState
import com.norledex.models.StatusWarningState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Usage:
 *
 *   AlertGlobal(
 *      modifier = TODO(),
 *      isBrandCIBC = TODO(),
 *      status = TODO(),
 *      iconDescription = TODO()
 *   )
 *
 * @param isBrandCIBC specifies brand of the app (true by default, when false - the alternate brand).
 * @param status contains all information we need for the AlertGlobal, such as alert text or button text.
 * @param iconDescription optional attribute for setting a custom accessibility label on the AlertGlobal icon.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AlertGlobal(
    modifier: Modifier = Modifier,
    isBrandCIBC: Boolean = true,
    status: BannerStatusState,
    iconDescription: String? = null
) {
    // Remembered so the same source survives recomposition; AlertBannerContent receives both this
    // source and the two states collected from it, so the hover and press flags follow
    // interactions emitted into this one source.
    val messageInteractionSource = remember { MutableInteractionSource() }
    val isMessageHovered = messageInteractionSource.collectIsHoveredAsState()
    val isMessagePressed = messageInteractionSource.collectIsPressedAsState()

    // Error, warning and info are matched by subtype, and every other BannerStatusState,
    // StatusSuccessState included, takes the success colors. Each color's packed 64-bit value is
    // stored as a Long, and isBrandCIBC picks between the default and _simplii drawables.
    val alertGlobalData = when (status) {
        is StatusErrorState -> AlertGlobalData(
            BankingTheme.colors.error.value.toLong(),
            BankingTheme.colors.errorBorder.value.toLong(),
            if (isBrandCIBC) R.drawable.ic_alert_error else R.drawable.ic_alert_error_simplii
        )

        is StatusWarningState -> AlertGlobalData(
            BankingTheme.colors.warning.value.toLong(),
            BankingTheme.colors.warningBorder.value.toLong(),
            if (isBrandCIBC) R.drawable.ic_alert_warning else R.drawable.ic_alert_warning_simplii
        )

        is StatusInfoState -> AlertGlobalData(
            BankingTheme.colors.info.value.toLong(),
            BankingTheme.colors.infoBorder.value.toLong(),
            if (isBrandCIBC) R.drawable.ic_alert_info else R.drawable.ic_alert_info_simplii
        )

        else -> AlertGlobalData(
            BankingTheme.colors.success.value.toLong(),
            BankingTheme.colors.successBorder.value.toLong(),
            if (isBrandCIBC) R.drawable.ic_alert_success else R.drawable.ic_alert_success_simplii
        )
    }
    // toULong reverses the toLong above bit for bit, so the theme color comes back unchanged even
    // when its packed value exceeds Long.MAX_VALUE and was held as a negative Long.
    val backgroundColor = Color(alertGlobalData.backgroundColor.toULong())
    val borderColor = Color(alertGlobalData.borderColor.toULong())
    val iconId = alertGlobalData.icon

    // mergeDescendants makes the card and its content a single accessibility node, and
    // testTagsAsResourceId exposes test tags inside it as resource IDs. When isBrandCIBC is false,
    // the border is drawn at alpha 0.2, so an opaque border color shows at 20% opacity; otherwise
    // it keeps the theme's alpha.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { testTagsAsResourceId = true },
        shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12),
        backgroundColor = backgroundColor,
        border = BorderStroke(
            width = MaterialTheme.borderWidth,
            color = if (!isBrandCIBC) borderColor.copy(alpha = 0.2f) else borderColor
        ),
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // The trailing () invokes whatever AlertBannerContent(...) returns. The text, actions and
        // icon come from that call, not from the card.
        AlertBannerContent(
            bannerState = status,
            iconRes = iconId,
            iconDescription = iconDescription,
            interactionSource = messageInteractionSource,
            pressedState = isMessagePressed,
            hoveredState = isMessageHovered
        )()
    }
}

/**
 * This name and group are the same strings used by the ShowkaseBrowserComponent values registered
 * for AlertGlobalError and AlertGlobalInfo in this package.
 */
@Composable
@Preview(
    name = "AlertGlobalError",
    group = "Indicator"
)
fun AlertGlobalErrorPreview() {
    // This covers the fullest case: a message, one action whose click does nothing, and secondary
    // text.
    val state = StatusErrorState(
        text = "You have entered incorrect information. Check your information and try again.",
        actions = listOf(BannerAction("text link") {}),
        secondaryText = "{Result #0008}",
    )
    // Each preview renders the same state twice, with isBrandCIBC true and then false, so the two
    // icon sets and border opacities can be compared.
    ShowKasePreview(
        { AlertGlobal(isBrandCIBC = true, status = state) },
        { AlertGlobal(isBrandCIBC = false, status = state) }
    )
}

@Composable
@Preview(
    name = "AlertGlobalWarning",
    group = "Indicator"
)
fun AlertGlobalWarningPreview() {
    val state = StatusWarningState(
        "Warning message.",
        secondaryText = "Additional global warning alert message goes here.",
    )
    ShowKasePreview(
        { AlertGlobal(isBrandCIBC = true, status = state) },
        { AlertGlobal(isBrandCIBC = false, status = state) }
    )
}

@Composable
@Preview(
    name = "AlertGlobalSuccess",
    group = "Indicator"
)
fun AlertGlobalSuccessPreview() {
    // The message puts its second line in an embedded \n and passes no secondaryText or actions.
    val state = StatusSuccessState(
        "Successful/Confirmational message.\nAdditional global confirmational alert message goes here.",
    )
    ShowKasePreview(
        { AlertGlobal(isBrandCIBC = true, status = state) },
        { AlertGlobal(isBrandCIBC = false, status = state) }
    )
}

@Composable
@Preview(
    name = "AlertGlobalInfo",
    group = "Indicator"
)
fun AlertGlobalInfoPreview() {
    val state = StatusInfoState(
        "Informational message.\nAdditional global informational alert message goes here.",
    )
    ShowKasePreview(
        { AlertGlobal(isBrandCIBC = true, status = state) },
        { AlertGlobal(isBrandCIBC = false, status = state) }
    )
}
