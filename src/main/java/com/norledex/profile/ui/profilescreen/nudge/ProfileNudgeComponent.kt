package com.norledex.profile.ui.profilescreen.nudge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.landing.components.HeaderIconDescription
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.composeui.screens.BottomSheetDialogueList
import com.norledex.composeui.utils.WindowSize
import com.norledex.profile.R
import com.norledex.services.api.mirator.models.AccountTierType
import com.norledex.theme.spacing

// region Public API
/**
 * A composable that displays the Profile Nudge bottom sheet.
 *
 * This composable presents a nudge to the user to view their updated profile tier
 * benefits. The nudge is shown as a bottom sheet with a header, description, and
 * two action buttons: "View Benefits" and "Got it".
 *
 * @param modifier The [Modifier] to be applied to the composable.
 * @param clientTier The [AccountTierType] of the client.
 * @param windowSize The [WindowSize] of the device's screen.
 * @param onViewBenefits Callback to be invoked when the "View Benefits" button is
 * clicked.
 * @param onGotIt Callback to be invoked when the "Got it" button is clicked.
 */
@Composable
fun ProfileNudge(
    modifier: Modifier = Modifier,
    clientTier: AccountTierType,
    windowSize: WindowSize,
    onViewBenefits: () -> Unit = {},
    onGotIt: () -> Unit = {},
) {
    // Held in remember, so the hidden state lasts across recompositions but not beyond this call
    // site. Once set to false it is never set back to true here, so the sheet stays hidden until
    // this composable leaves composition.
    val showNudge = remember { mutableStateOf(true) }
    val dismiss = { onGotIt() }

    // notifyHidden and the "Got it" button both reach onGotIt, but only the button path clears
    // showNudge. A dismissal through the sheet itself leaves showNudge true, so hiding the sheet
    // then rests with the caller reacting to onGotIt.
    BottomSheetDialogueList(
            modifier = modifier,
            visible = showNudge.value,
            isDialog = false,
            isDismissible = false,
            windowSize = windowSize,
            list = listOf(clientTier),
            notifyHidden = dismiss,
            itemResolver = { _, _ ->
                Content(
                        clientTier = clientTier,
                        modifier = Modifier,
                        windowSize = windowSize,
                        onViewBenefits = onViewBenefits,
                        onGotIt = {
                            // hide the sheet and trigger dismissal
                            showNudge.value = false
                            onGotIt()
                        }
                )
            },
            hostContent = {}
    )
}

/**
 * Displays the content of the nudge bottom sheet: the header with its description
 * and the action buttons.
 *
 * @param clientTier The [AccountTierType] of the client.
 * @param modifier The [Modifier] to be applied to the content column.
 * @param windowSize The [WindowSize] of the device's screen.
 * @param onViewBenefits Callback to be invoked when the "View Benefits" button is
 * clicked.
 * @param onGotIt Callback to be invoked when the "Got it" button is clicked.
 */
@Composable
internal fun Content(
        clientTier: AccountTierType,
        modifier: Modifier = Modifier,
        windowSize: WindowSize,
        onViewBenefits: () -> Unit,
        onGotIt: () -> Unit,
) {
    val verticalPadding = MaterialTheme.spacing.generic.sizeRef12
    // All spacing here comes from the theme, so changing the theme's spacing values changes this
    // layout too.
    val spacing = MaterialTheme.spacing
    Column(
            modifier = modifier.padding(
                    horizontal = spacing.generic.sizeRef16,
                    vertical = verticalPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The header text and icon come from clientTier, so each AccountTierType must supply its
        // own nudge data. The clip rounds the header corners with sizeRef20.
        HeaderIconDescription(
                data = clientTier.getProfileNudgeData(),
                modifier = Modifier.clip(RoundedCornerShape(spacing.generic.sizeRef20))
        )

        // Keeps a fixed sizeRef16 gap between the header and the buttons, the same as the column's
        // horizontal padding.
        Spacer(
                modifier = Modifier.height(spacing.generic.sizeRef16)
        )

        // ButtonContainer passes this modifier only to its Row, so it has an effect only on
        // Expanded screens.
        ButtonContainer(
                modifier = Modifier,
                windowSize = windowSize,
                onViewBenefits = onViewBenefits,
                onGotIt = onGotIt
        )
    }
}

// region Private API
/**
 * Creates a composable container that displays primary and secondary CTA buttons
 * for the nudge action bar.
 *
 * On expanded screen widths, buttons are laid out in a row.
 * Otherwise, buttons are stacked vertically.
 *
 * @param modifier The modifier to apply to the row layout on expanded screens.
 * @param windowSize The current window size, used to determine the layout arrangement.
 * @param onViewBenefits Callback triggered when the "View benefits" button is clicked.
 * @param onGotIt Callback triggered when the "Got it" button is clicked.
 */
@Composable
fun ButtonContainer(
        modifier: Modifier = Modifier,
        windowSize: WindowSize,
        onViewBenefits: () -> Unit,
        onGotIt: () -> Unit
) {
    val spacing = MaterialTheme.spacing

    // Only WindowSize.Expanded gets the side-by-side row; every other size falls through to the
    // stacked column, so a new WindowSize value will stack unless it is added here.
    if (windowSize == WindowSize.Expanded) {
        // IntrinsicSize.Max makes the row as tall as its taller button, and fillMaxHeight on each
        // button then stretches the shorter one, so both stay the same height when one label wraps
        // onto more lines.
        Row(
                modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(spacing.generic.sizeRef12),
                verticalAlignment = Alignment.Top
        ) {
            // The two equal 1.0f weights split the width left after the sizeRef12 gap evenly
            // between the buttons, whatever their label lengths.
            ButtonPrimary(
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxHeight(),
                    text = stringResource(R.string.nudge_action_view_benefits),
                    onClick = { onViewBenefits() }
            )
            ButtonSecondary(
                    modifier = Modifier
                        .weight(1.0f)
                        .fillMaxHeight(),
                    text = stringResource(R.string.nudge_action_got_it),
                    onClick = { onGotIt() }
            )
        }
    } else {
        // The stacked layout takes no caller modifier and the buttons get none, so they keep their
        // own default width rather than filling the row.
        Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            ButtonPrimary(
                    text = stringResource(R.string.nudge_action_view_benefits),
                    onClick = { onViewBenefits() }
            )
            // Used only in the stacked layout; the row places its gap with spacedBy, so both
            // layouts put the same sizeRef12 space between the buttons.
            Spacer(modifier = Modifier.height(spacing.generic.sizeRef12))
            ButtonSecondary(
                    text = stringResource(R.string.nudge_action_got_it),
                    onClick = { onGotIt() }
            )
        }
    }
}
// endregion
