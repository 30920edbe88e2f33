/*
 * Wraps the lock dialog body in a rounded Card and supplies its paddings and scroll state from the
 * theme and Compose runtime. The card's height is capped at the screen height. Together with the
 * body's weighted middle section, this makes long text scroll instead of pushing the buttons off
 * screen.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.norledex.theme.spacing

@Composable
fun DebitLockDialogCard(
    useExpandedButtons: Boolean,
    isPostLock: Boolean,
    onLockConfirm: (String) -> Unit,
    onPrimaryButton: () -> Unit,
    onSecondaryButton: (Boolean) -> Unit,
    onCancelButton: () -> Unit,
    onUnlockButton: () -> Unit,
    onHelpButton: () -> Unit,
    onCloseButton: () -> Unit,
) {
    // Expanded buttons get bigPaddingLeft on the sides, while regular buttons get
    // defaultBigHorizontal. Vertical padding is bigPaddingLeft in both cases.
    val horizontalPadding = if (useExpandedButtons) MaterialTheme.spacing.padding.bigPaddingLeft else MaterialTheme.spacing.padding.defaultBigHorizontal
    val verticalPadding = MaterialTheme.spacing.padding.bigPaddingLeft
    // Remembered here and passed down, so the scroll position survives recomposition of the body.
    val scrollState = rememberScrollState()
    // The screen height is read from the current configuration in dp, the same unit heightIn
    // expects after .dp.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    Card(shape = RoundedCornerShape(MaterialTheme.spacing.padding.defaultHorizontal),
        modifier = Modifier
            .heightIn(max = screenHeightDp.dp)
            .wrapContentHeight()
            .wrapContentWidth()) {
            DebitLockDialogBody(horizontalPadding, verticalPadding,
                isPostLock, scrollState, onLockConfirm,
                useExpandedButtons, onPrimaryButton, onSecondaryButton, onCancelButton, onUnlockButton, onHelpButton, onCloseButton)
    }
}
