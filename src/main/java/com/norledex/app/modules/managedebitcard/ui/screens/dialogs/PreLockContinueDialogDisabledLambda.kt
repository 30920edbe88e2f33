package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

/**
 * Composable content showing the pre-lock continue dialog with its flag set to false,
 * limited to the screen height.
 */
internal val PreLockContinueDialogDisabledLambda: @Composable () -> Unit = {
    LoginCardPreLockContinueDialog(
        Modifier
            .wrapContentHeight()
            .wrapContentWidth()
            .heightIn(
                max = LocalConfiguration.current.screenHeightDp.dp,
            ),
        false,
        {},
        {},
    )
}
