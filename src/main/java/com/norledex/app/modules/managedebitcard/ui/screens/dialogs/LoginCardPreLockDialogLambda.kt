/*
 * Composes LoginCardPreLockDialogContent with wrap-size modifiers, the list flag set to true and
 * two CardOptionsNoOpAction callbacks. The callbacks are remembered, so the same instances are
 * passed on every recomposition.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.app.modules.managedebitcard.ui.screens.CardOptionsNoOpAction

internal object LoginCardPreLockDialogLambda {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.wrapContentHeight().wrapContentWidth()
        // The flag is fixed to true here, while the pre-unlock variant passes false.
        val isListEmpty = true
        val continueClick = remember { CardOptionsNoOpAction(28) }
        val dismissAction = remember { CardOptionsNoOpAction(29) }
        LoginCardPreLockDialogContent(
            modifier,
            isListEmpty,
            continueClick,
            dismissAction
        )
    }
}
