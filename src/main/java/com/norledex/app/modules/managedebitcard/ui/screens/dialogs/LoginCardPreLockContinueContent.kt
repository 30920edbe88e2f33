/*
 * Lays out the pre-lock dialog as a padded column with a title, a scrollable HTML body and a block
 * of continue and cancel buttons. An instance is itself a composable function value, so it can be
 * passed wherever a `@Composable () -> Unit` content slot is expected. All of its inputs are fixed
 * when it is constructed. The caller supplies the scroll state, so the caller owns the body's
 * scroll position. The expanded flag chooses between the expanded and regular button components,
 * and both receive the same onContinue and onCancel callbacks.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.ui.components.DebitExpandedDialogButtons
import com.norledex.app.modules.managedebitcard.ui.components.DebitRegularDialogButtons
import com.norledex.composeui.components.HtmlTextContent
import com.norledex.theme.spacing
import com.norledex.theme.styles
import app.compose.lambdas.ContentDescriptionLambda

/**
 * The two padding values surround the whole column, and contentDescription becomes the
 * accessibility description of the scrolling body.
 */
internal class LoginCardPreLockContinueContent(
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val contentDescription: String,
    private val scrollState: ScrollState,
    private val expanded: Boolean,
    private val onContinue: () -> Unit,
    private val onCancel: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            val title = stringResource(R.string.manage_debit_pre_lock_dialog_title)
            // The bottom padding separates the title from the body that follows it.
            val modifier = Modifier.wrapContentHeight().padding(bottom = MaterialTheme.spacing.padding.defaultBigVertical)
            val style = MaterialTheme.styles.dialogTitleText
            Text(
                text = title,
                modifier = modifier,
                style = style
            )
            // Scrollable body that takes the remaining height without forcing it.
            val modifier2 = Modifier.wrapContentHeight().weight(1.0f, false)
                .padding(bottom = MaterialTheme.spacing.padding.bigPaddingLeft)
                .semantics(properties = remember(contentDescription) { ContentDescriptionLambda(contentDescription, 22) }.let { action -> { action(this) } })
                .verticalScroll(scrollState)
            // Modifier order matters here. The weight with fill set to false lets the body shrink
            // on a short dialog, so the title and buttons stay on screen. verticalScroll comes
            // last, so the padding and semantics apply outside the scrolled content. The semantics
            // block is remembered with contentDescription as its key, so it is rebuilt only when
            // the description changes.
            HtmlTextContent(
                modifier2,
                R.string.manage_debit_pre_lock_dialog,
                MaterialTheme.styles.dialogBodyText,
                // Gravity.START
                8388611
            )
            // The buttons sit in their own wrap-height column placed after the weighted body, so
            // they keep their natural height and never scroll with the text.
            val modifier3 = Modifier.wrapContentHeight()
            val verticalArrangement2 = Arrangement.Top
            val horizontalAlignment2 = Alignment.Start
            Column(
                modifier = modifier3,
                verticalArrangement = verticalArrangement2,
                horizontalAlignment = horizontalAlignment2
            ) {
                // Both branches pass the same continue and cancel labels and callbacks; only the
                // button component differs.
                if (expanded) {
                    val modifier4 = Modifier.fillMaxWidth()
                    DebitExpandedDialogButtons(
                        modifier4,
                        R.string.manage_debit_continue,
                        R.string.cancel,
                        onPositiveButtonClick = onContinue,
                        onNegativeButtonClick = onCancel
                    )
                } else {
                    val modifier5 = Modifier.fillMaxWidth()
                    DebitRegularDialogButtons(
                        modifier5,
                        R.string.manage_debit_continue,
                        R.string.cancel,
                        onPositiveButtonClick = onContinue,
                        onNegativeButtonClick = onCancel
                    )
                }
            }
        }
    }
}
