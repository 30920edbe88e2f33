/*
 * Wraps a dialog in a callable object whose composable invoke passes LoginCardPreUnlockDialog a
 * wrap-content modifier, a window-size flag and two fragment-bound actions.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.norledex.composeui.utils.WindowSize

internal class UnlockDialogLambda(
    private val windowSize: WindowSize,
    private val fragment: EvvaVelCardUnlockFragment
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.wrapContentHeight().wrapContentWidth()
        // True only for WindowSize.Expanded; every other size passes false.
        val isListEmpty = windowSize == WindowSize.Expanded
        // Keyed on fragment, so recompositions reuse the same action instance until the fragment
        // changes.
        val continueClick = remember(fragment) { DismissDialogAction(fragment, 0) }
        val dismissAction = remember(fragment) { DismissDialogAction(fragment, 1) }
        LoginCardPreUnlockDialog(
            modifier,
            isListEmpty,
            continueClick,
            dismissAction
        )
    }
}
