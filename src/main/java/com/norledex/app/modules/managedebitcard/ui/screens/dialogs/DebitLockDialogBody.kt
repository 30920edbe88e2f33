/*
 * Lays out a debit-card lock dialog as three stacked sections inside padded columns: a title, a
 * scrollable middle holding LockDialogBody, and a button area. The isPostLock flag picks the title
 * string and is passed on to the middle and button composables, so one body serves both the
 * pre-lock and post-lock states. Every click callback is passed through unchanged to whichever
 * button composable is chosen. The scroll state comes from the caller rather than being created
 * here.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import android.view.Gravity

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norledex.app.R
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun DebitLockDialogBody(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    isPostLock: Boolean,
    scrollState: ScrollState,
    onLockConfirm: (String) -> Unit,
    useExpandedButtons: Boolean,
    onPrimaryButton: () -> Unit,
    onSecondaryButton: (Boolean) -> Unit,
    onCancelButton: () -> Unit,
    onUnlockButton: () -> Unit,
    onHelpButton: () -> Unit,
    onCloseButton: () -> Unit,
) {
    // The outer padding comes from the caller, so each inset is applied once around all three
    // sections; the title gets its own bottom gap from the theme.
    Column(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // Header (title)
        HtmlTextContent(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp,
                    bottom = MaterialTheme.spacing.padding.defaultBigVertical),
            res = if (isPostLock) R.string.manage_debit_post_lock_dialog_title else R.string.manage_debit_pre_lock_dialog_title,
            textStyle = MaterialTheme.styles.mediumDialogTitle,
            Gravity.START)

        // Mid (lock body)
        Column(modifier = Modifier
            .wrapContentHeight()
            .weight(1f, fill = false)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp,
                bottom = MaterialTheme.spacing.padding.bigPaddingLeft)
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The enclosing column is weighted with fill = false. When the card's height is
            // capped, only this middle part shrinks to the space left over and scrolls, while the
            // title and buttons keep their natural height. Its bottom padding is applied before
            // verticalScroll, so that gap stays fixed below the scrolling content.
            LockDialogBody(isPostLock, onLockConfirm)
        }

        // Bottom (buttons)
        Column(modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The caller picks the button layout, and the card also uses this flag to pick its
            // horizontal padding. Both branches receive the same arguments in the same order.
            if (useExpandedButtons) {
                ButtonsExpanded(isPostLock,
                    onPrimaryButton, onSecondaryButton, onCancelButton, onUnlockButton, onHelpButton, onCloseButton)
            }
            else {
                ButtonsRegular(isPostLock,
                    onPrimaryButton, onSecondaryButton, onCancelButton, onUnlockButton, onHelpButton, onCloseButton)
            }
        }
    }
}
