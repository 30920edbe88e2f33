/*
 * Composable building blocks for a debit-card management dialog: one bordered button whose fill
 * and label colors come from the caller, two layouts that place a positive and a negative action,
 * and a full-width notification banner. Both layouts draw their buttons through the shared button
 * function, so border, label lookup and color handling stay identical. The stacked layout puts the
 * positive action first, while the side-by-side layout puts the negative action on the left. No
 * state is kept here; every click is forwarded to a caller-supplied lambda.
 */
package com.norledex.app.modules.managedebitcard.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.models.BannerStatusState
import com.norledex.models.StatusInfoState
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.spacing

/**
 * The border always uses the brand color at the theme's border width, whatever fill is passed, so
 * a white button still shows an outline. The label is resolved with stringResource during
 * composition, so labelRes must name a string resource.
 */
@Composable
@JvmName("PriteRenButton_t6yy7ic")
fun PriteRenButton(
    modifier: Modifier = Modifier,
    @StringRes labelRes: Int,
    backgroundColor: Color,
    contentColor: Color,
    onButtonClick: () -> Unit
) {
    // Only the background is overridden here; the label color is set directly on the Text below,
    // so contentColor reaches the text without going through these button colors.
    val defaultButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor
    )
    Button(
        onClick = onButtonClick,
        modifier = modifier,
        border = BorderStroke(
            MaterialTheme.spacing.border.borderStroke,
            brand
        ),
        colors = defaultButtonColors,
        content = {
            Text(
                text = stringResource(labelRes),
                color = contentColor
            )
        }
    )
}

/**
 * Stacks the actions top to bottom. The positive action is brand-filled with white text, and the
 * negative action below it uses the inverse pair.
 */
@Composable
fun DebitRegularDialogButtons(
    modifier: Modifier = Modifier,
    @StringRes positiveLabelRes: Int,
    @StringRes negativeLabelRes: Int,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding on this first button is the only gap between the two buttons.
        PriteRenButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = MaterialTheme.spacing.padding.defaultVertical
                ),
            labelRes = positiveLabelRes,
            backgroundColor = brand,
            contentColor = Color.White,
            onButtonClick = onPositiveButtonClick
        )
        PriteRenButton(
            modifier = Modifier
                .fillMaxWidth(),
            labelRes = negativeLabelRes,
            backgroundColor = Color.White,
            contentColor = brand,
            onButtonClick = onNegativeButtonClick
        )
    }
}

@Preview(
    showBackground = true,
    device = "id:Nexus 5",
    group = "cibc"
)
@Composable
fun DebitRegularDialogButtonsPreview() {
    BankingTheme(true) {
        DebitRegularDialogButtons(
            modifier = Modifier
                .fillMaxWidth(),
            positiveLabelRes = R.string.done,
            negativeLabelRes = R.string.cancel,
            onNegativeButtonClick = {},
            onPositiveButtonClick = {}
        )
    }
}


/**
 * Places the actions side by side, with the negative action first so it sits on the left, the
 * reverse of the stacked layout's order.
 */
@Composable
fun DebitExpandedDialogButtons(
    modifier: Modifier = Modifier,
    @StringRes positiveLabelRes: Int,
    @StringRes negativeLabelRes: Int,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons share this 0.5 weight, so they split equally the width left over after the
        // spacer. For example, a 600dp row with a 32dp spacer gives each button 284dp.
        val buttonModifier = Modifier
            .weight(
                weight = 0.5f
            )
        PriteRenButton(
            modifier = buttonModifier,
            labelRes = negativeLabelRes,
            backgroundColor = Color.White,
            contentColor = brand,
            onButtonClick = onNegativeButtonClick
        )
        // Padding with a single value applies to every side, so the spacer is twice
        // defaultBigHorizontal wide. For example, 16dp gives a 32dp gap.
        Spacer(
            modifier = Modifier.padding(
                MaterialTheme.spacing.padding.defaultBigHorizontal
            )
        )
        PriteRenButton(
            modifier = buttonModifier,
            labelRes = positiveLabelRes,
            backgroundColor = brand,
            contentColor = Color.White,
            onButtonClick = onPositiveButtonClick
        )
    }
}

@Preview(
    showBackground = true,
    device = "name:Nexus 10",
    group = "cibc"
)
@Composable
fun DebitExpandedDialogButtonsPreview() {
    BankingTheme(true) {
        DebitExpandedDialogButtons(
            modifier = Modifier.fillMaxWidth(),
            positiveLabelRes = R.string.manage_debit_card_block,
            negativeLabelRes = R.string.cancel,
            onPositiveButtonClick = {},
            onNegativeButtonClick = {}
        )
    }
}

/**
 * fillMaxWidth is appended after the caller's modifier, so the banner row always spans the full
 * available width. The banner uses the surface color set.
 */
@Composable
fun LoginCardInfoBanner(
    modifier: Modifier = Modifier,
    status: BannerStatusState
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        NotificationBannerComponent(
            status = status,
            colors = NotificationBannerColorsDefaults.notificationColorsSurface()
        )
    }
}

@Preview(
    showBackground = true,
    device = "id:Nexus 5",
    group = "cibc"
)
/**
 * The preview state carries only text, and that text is resolved from a string resource inside the
 * composable scope.
 */
@Composable
fun LoginCardInfoBannerPreview() {
    BankingTheme(true) {
        LoginCardInfoBanner(
            status = StatusInfoState(
                text = stringResource(R.string.manage_debit_card_activation_time_frame_message)
            )
        )
    }
}
