package com.norledex.composeui.components.alerts

import alertbanner.AlertBannerContent
import alertbanner.AlertGlobalData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.compose.Helpers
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
    // One interaction source is remembered across recompositions and handed to the content, so
    // hover and press state tracked here matches what the message reacts to.
    val messageInteractionSource = remember { MutableInteractionSource() }
    // Hover and press flags are collected here and passed down, so the content can restyle the
    // message without observing the source itself.
    val isMessageHovered by messageInteractionSource.collectIsHoveredAsState()
    val isMessagePressed by messageInteractionSource.collectIsPressedAsState()

    // Any status that is not error, warning or info falls to the success styling, including any
    // other BannerStatusState subtype. A new subtype needs its own branch here or it renders as
    // success.
    val (backgroundColor: Color, borderColor: Color, iconId: Int) = when (status) {
        is StatusErrorState -> AlertGlobalData(
            backgroundColor = BankingTheme.colors.error,
            borderColor = BankingTheme.colors.errorBorder,
            iconId = if (isBrandCIBC) R.drawable.ic_alert_error else R.drawable.ic_alert_error_simplii
        )

        is StatusWarningState -> AlertGlobalData(
            backgroundColor = BankingTheme.colors.warning,
            borderColor = BankingTheme.colors.warningBorder,
            iconId = if (isBrandCIBC) R.drawable.ic_alert_warning else R.drawable.ic_alert_warning_simplii
        )

        is StatusInfoState -> AlertGlobalData(
            backgroundColor = BankingTheme.colors.info,
            borderColor = BankingTheme.colors.infoBorder,
            iconId = if (isBrandCIBC) R.drawable.ic_alert_info else R.drawable.ic_alert_info_simplii
        )

        else -> AlertGlobalData(
            backgroundColor = BankingTheme.colors.success,
            borderColor = BankingTheme.colors.successBorder,
            iconId = if (isBrandCIBC) R.drawable.ic_alert_success else R.drawable.ic_alert_success_simplii
        )
    }

    // Descendants are merged into one semantics node, so accessibility services read icon, message
    // and actions as a single alert.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { testTagsAsResourceId = true },
        shape = Helpers.roundedCornerShape12(MaterialTheme),
        backgroundColor = backgroundColor,
        border = BorderStroke(
            width = MaterialTheme.borderWidth,
            color = if (!isBrandCIBC) borderColor.copy(alpha = 0.2f) else borderColor
        ),
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // The status is passed whole so the content can read message, actions, note and error
        // code. Only colours and icon are resolved here.
        AlertBannerContent(
            state = status,
            icon = iconId,
            iconDescription = iconDescription,
            messageInteractionSource = messageInteractionSource,
            isMessagePressed = isMessagePressed,
            isMessageHovered = isMessageHovered
        )
    }
}

@Composable
@Preview(
    name = "AlertGlobalError",
    group = "Indicator"
)
/**
 * Shows an error with one action and an error code, in both brands side by side.
 */
fun AlertGlobalErrorPreview() {
    val state = StatusErrorState(
        message = "You have entered incorrect information. Check your information and try again.",
        action = listOf(BannerAction("text link") {}),
        errorCode = "{Result #0008}",
    )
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
/**
 * Shows a warning with a note, in both brands.
 */
fun AlertGlobalWarningPreview() {
    val state = StatusWarningState(
        "Warning message.",
        note = "Additional global warning alert message goes here.",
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
/**
 * The embedded newline previews a message on two lines.
 */
fun AlertGlobalSuccessPreview() {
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
/**
 * Shows an info message on two lines, in both brands.
 */
fun AlertGlobalInfoPreview() {
    val state = StatusInfoState(
        "Informational message.\nAdditional global informational alert message goes here.",
    )
    ShowKasePreview(
        { AlertGlobal(isBrandCIBC = true, status = state) },
        { AlertGlobal(isBrandCIBC = false, status = state) }
    )
}
