/*
 * Shows a list of items either as a centered dialog or as a modal bottom sheet over host content,
 * chosen from isDialog and the window size. BottomSheetDialogueList owns the sheet state and
 * drives it from the caller's visible flag. It reports back through notifyHidden when the sheet
 * closes while the caller still marks it visible. Both presentations draw their rows through
 * ContentList, which hands each item and the same notifyHidden callback to the caller's
 * itemResolver, and both put a DismissButton above the rows.
 */
package com.norledex.composeui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.norledex.composeui.R
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.isTablet
import com.norledex.theme.spacing

@Composable
fun <T> BottomSheetDialogueList(
    modifier: Modifier = Modifier,
    visible: Boolean,
    isDialog: Boolean,
    windowSize: WindowSize,
    list: List<T>?,
    isDismissible: Boolean = true,
    notifyHidden: () -> Unit,
    itemResolver: @Composable (item: T, itemSelected: () -> Unit) -> Unit,
    hostContent: @Composable () -> Unit
) {
    // The dialog is used only on non-Compact windows, so on Compact windows isDialog is ignored
    // and the bottom sheet is shown.
    val showDialog = isDialog && windowSize != WindowSize.Compact

    // The initial value is read only when the state is first remembered; later changes to visible
    // move the sheet through the effect keyed on visible below.
    val state = rememberModalBottomSheetState(
        when {
            // Cases are checked in order: a visible tablet starts HalfExpanded, any hidden request
            // starts Hidden, and a visible non-tablet starts Expanded.
            isTablet() && visible -> ModalBottomSheetValue.HalfExpanded
            !visible -> ModalBottomSheetValue.Hidden
            else -> ModalBottomSheetValue.Expanded
        }
    )

    // True once the sheet has been open for the current visible request.
    var opened by remember(visible) { mutableStateOf(state.isVisible) }

    // Restarts each time visible flips. show() is skipped when the sheet is already visible, so a
    // sheet that starts HalfExpanded is not animated again. hide() suspends until the sheet is
    // hidden.
    LaunchedEffect(visible) {
        if (visible) {
            if (!state.isVisible) state.show()
        } else {
            state.hide()
        }
    }

    // Keyed on the sheet's own visibility, so this also runs when the user swipes the sheet away
    // or taps the scrim. The opened guard stops a false report right after visible becomes true,
    // while the sheet is still hidden and the show animation has not yet made it visible.
    LaunchedEffect(state.isVisible) {
        if (state.isVisible) opened = true
        if (!state.isVisible && visible && opened) {
            notifyHidden()
        }
    }

    // Sheet is already hidden although the caller still marks it visible
    if (opened && visible && !state.isVisible && state.currentValue == ModalBottomSheetValue.Hidden) {
        // Runs during composition rather than in an effect, so it is called again on every
        // recomposition for as long as the condition holds.
        notifyHidden()
    }

    when {
        // In this branch nothing is composed while visible is false, and hostContent is not
        // composed at all.
        showDialog -> {
            if (visible) {
                DialogList(
                    modifier = modifier,
                    dialogueDisplayContent = {
                        ContentList(list, notifyHidden, itemResolver)
                    },
                    onDismiss = notifyHidden
                )
            }
        }
        else -> {
            // The sheet stays composed whether or not it is visible; state alone decides whether
            // it shows. Rows and the dismiss button only call notifyHidden, and the sheet hides
            // once the caller sets visible to false.
            BottomSheetList(
                modifier,
                isDismissible,
                { ContentList(list, notifyHidden, itemResolver) },
                hostContent,
                notifyHidden,
                state
            )
        }
    }
}

@Composable
fun BottomSheetList(
    modifier: Modifier,
    isDismissible: Boolean,
    bottomSheetContent: @Composable () -> Unit,
    hostContent: @Composable () -> Unit,
    onDismissHandle: () -> Unit,
    bottomSheetState: ModalBottomSheetState
) {
    // The scrim is onSurface at half alpha, and only the two top corners of the sheet are rounded.
    val scrimColor = MaterialTheme.colors.onSurface.copy(alpha = 0.5f)
    val shape = RoundedCornerShape(
        MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner,
        MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner,
        0.dp,
        0.dp
    )

    // Because the Box fills the screen, the host content behind the sheet covers the whole screen.
    Box(modifier = modifier.fillMaxSize()) {
        ModalBottomSheetLayout(
            sheetContent = {
                if (isDismissible) {
                    DismissButton(Modifier) {
                        onDismissHandle()
                    }
                }
                bottomSheetContent()
            },
            modifier = modifier.wrapContentHeight(),
            sheetState = bottomSheetState,
            sheetShape = shape,
            scrimColor = scrimColor,
            content = { hostContent() }
        )
    }
}

@Composable
fun <T> ContentList(
    list: List<T>?,
    itemSelected: () -> Unit,
    itemResolver: @Composable (item: T, itemSelected: () -> Unit) -> Unit
) {
    // A null list draws nothing. The callback passed to each row does not carry the item back, so
    // a resolver that needs the chosen item must capture it itself.
    list?.forEach { item -> itemResolver(item) { itemSelected() } }
}

@Composable
fun DialogList(
    modifier: Modifier,
    dialogueDisplayContent: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // Back press, a tap outside the dialog and the close button all lead to the same onDismiss.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        ),
        content = {
            Surface(
                modifier.clip(
                    RoundedCornerShape(MaterialTheme.spacing.dialog.bottomSheetAndDialogCorner)
                ),
                color = MaterialTheme.colors.surface,
                elevation = 8.dp
            ) {
                // The caller's modifier is applied again here and on the dismiss button, so any
                // padding or size it carries takes effect at each of these levels.
                Column(
                    modifier = modifier.padding(
                        top = MaterialTheme.spacing.small,
                        bottom = MaterialTheme.spacing.large,
                        start = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.small
                    ),
                ) {
                    DismissButton(
                        modifier.padding(
                            end = MaterialTheme.spacing.small,
                            bottom = MaterialTheme.spacing.small
                        )
                    ) {
                        onDismiss()
                    }

                    dialogueDisplayContent()
                }
            }
        }
    )

}


@Composable
fun DismissButton(modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier.fillMaxWidth().background(MaterialTheme.colors.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        // The icon is aligned to the end, and only the image takes clicks, not the full-width row.
        Image(
            painter = painterResource(
                id = R.drawable.ic_dismiss_icon
            ),
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier.clickable {
                onClick()
            }
        )
    }
}
