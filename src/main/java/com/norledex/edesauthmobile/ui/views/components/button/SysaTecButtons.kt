package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.WindowSize

/**
 * Entry point for EDES Auth buttons.
 *
 * Component that renders button layout based on given Screen size.
 *
 * @param modifier [Modifier] modifier that will be added to top level component
 * @param primaryButtonState [ButtonState] instance of [ButtonState] holding data related to primary button
 * @param onPrimaryButtonClick [Unit] callback on clicking primary button
 * @param secondaryButtonState [ButtonState] instance of [ButtonState] holding data related to secondary button
 * @param onSecondaryButtonClick [Unit] callback on clicking secondary button
 * @param size [WindowSize] indicates screen size
 */
@Composable
fun SysaTecButtons(
    modifier: Modifier = Modifier,
    primaryButtonState: ButtonState,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonState: ButtonState,
    onSecondaryButtonClick: () -> Unit,
    size: WindowSize = EdesTheme.windowSize
) {
    // The when is exhaustive over WindowSize, so adding a new size value fails to compile until it
    // is mapped to a layout here.
    when (size) {
        WindowSize.Compact -> {
            CompactScreen(
                modifier = modifier,
                primaryButtonState = primaryButtonState,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonState = secondaryButtonState,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }

        // Medium shares the side-by-side layout with Expanded; only Compact stacks the buttons.
        WindowSize.Medium -> {
            ExpandedScreen(
                modifier = modifier,
                primaryButtonState = primaryButtonState,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonState = secondaryButtonState,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }

        WindowSize.Expanded -> {
            ExpandedScreen(
                modifier = modifier,
                primaryButtonState = primaryButtonState,
                onPrimaryButtonClick = onPrimaryButtonClick,
                secondaryButtonState = secondaryButtonState,
                onSecondaryButtonClick = onSecondaryButtonClick
            )
        }
    }
}

/**
 * Buttons layout for compact screens.
 *
 * @param modifier [Modifier] modifier that will be added to top level component
 * @param primaryButtonState [ButtonState] instance of [ButtonState] holding data related to primary button
 * @param onPrimaryButtonClick [Unit] callback on clicking primary button
 * @param secondaryButtonState [ButtonState] instance of [ButtonState] holding data related to secondary button
 * @param onSecondaryButtonClick [Unit] callback on clicking secondary button
 */
@Composable
fun CompactScreen(
    modifier: Modifier,
    primaryButtonState: ButtonState,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonState: ButtonState,
    onSecondaryButtonClick: () -> Unit
) {
    // Compact stacks the buttons vertically with primary on top, while ExpandedScreen puts
    // secondary on the left, so the primary button's position differs between layouts.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PrimaryButton(
            buttonState = primaryButtonState,
            onClick = { onPrimaryButtonClick() }
        )
        // A fixed padding2Xs gap keeps the stacked buttons apart; it comes from the theme, so it
        // follows theme spacing changes.
        Spacer(modifier = Modifier.height(EdesTheme.spacing.padding2Xs))
        SecondaryButton(
            buttonState = secondaryButtonState,
            onClick = { onSecondaryButtonClick() }
        )
    }
}

/**
 * Buttons layout for medium and expanded screens.
 *
 * @param modifier [Modifier] modifier that will be added to top level component
 * @param primaryButtonState [ButtonState] instance of [ButtonState] holding data related to primary button
 * @param onPrimaryButtonClick [Unit] callback on clicking primary button
 * @param secondaryButtonState [ButtonState] instance of [ButtonState] holding data related to secondary button
 * @param onSecondaryButtonClick [Unit] callback on clicking secondary button
 */
@Composable
fun ExpandedScreen(
    modifier: Modifier,
    primaryButtonState: ButtonState,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonState: ButtonState,
    onSecondaryButtonClick: () -> Unit
) {
    // SpaceBetween has little effect here because both buttons take weight 1f and fill the row;
    // the spacer alone sets the gap.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Equal weights split the remaining width evenly, so the two buttons stay the same size
        // whatever their labels. Secondary comes first so that primary sits on the right.
        SecondaryButton(
            modifier = Modifier.weight(1f),
            buttonState = secondaryButtonState,
            onClick = { onSecondaryButtonClick() }
        )
        // The gap is placed before weights are shared out, so each button gets half of the row
        // width minus paddingXs.
        Spacer(modifier = Modifier.width(EdesTheme.spacing.paddingXs))
        // Inside a weighted slot, fillMaxWidth(buttonState.width) in PrimaryButton takes that
        // fraction of the slot, not of the whole row.
        PrimaryButton(
            modifier = Modifier.weight(1f),
            buttonState = primaryButtonState,
            onClick = { onPrimaryButtonClick() }
        )
    }
}
