package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content showing the pre-lock dialog content with its flag set to false.
 */
internal val PreLockDialogContentLambda: @Composable () -> Unit = {
    LoginCardPreLockDialogContent(
        Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        false,
        {},
        {},
    )
}
