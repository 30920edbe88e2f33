package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content showing the restricted unlock dialog with its flag set to false.
 */
internal val RestrictedUnlockDialogDisabledLambda: @Composable () -> Unit = {
    LoginCardRestrictedUnlockDialog(
        Modifier
            .wrapContentHeight()
            .wrapContentWidth(),
        false,
        {},
        {},
    )
}
