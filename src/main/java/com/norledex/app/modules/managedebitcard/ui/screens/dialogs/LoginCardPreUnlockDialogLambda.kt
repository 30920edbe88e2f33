/*
 * Composes LoginCardPreUnlockDialogContent with wrap-size modifiers, the list flag set to false
 * and two remembered CardOptionsNoOpAction callbacks. Remembering them keeps the same action
 * instances across recompositions.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.app.modules.managedebitcard.ui.screens.CardOptionsNoOpAction

internal object LoginCardPreUnlockDialogLambda {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.wrapContentHeight().wrapContentWidth()
        // The flag is fixed to false here, the opposite of the pre-lock variant.
        val isListEmpty = false
        val continueClick = remember { CardOptionsNoOpAction(0) }
        val dismissAction = remember { CardOptionsNoOpAction(1) }
        LoginCardPreUnlockDialogContent(
            modifier,
            isListEmpty,
            continueClick,
            dismissAction
        )
    }
}
