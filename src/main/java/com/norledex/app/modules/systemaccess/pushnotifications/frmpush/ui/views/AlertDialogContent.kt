package com.norledex.app.modules.systemaccess.pushnotifications.frmpush.ui.views

import alertdialog.AlertDialogContentLambda
import androidx.compose.runtime.Composable

/**
 * The alert card of the FRM pop-up: the right button runs its action, the left button dismisses.
 */
@Composable
fun AlertDialogContent(
    title: String?,
    body: String,
    leftButtonText: String?,
    rightButtonText: String,
    onClickRightButtonAction: () -> Unit,
    onDismissRequest: () -> Unit
) {
    AlertDialogContentLambda(
        title, body, leftButtonText, onClickRightButtonAction, onDismissRequest, rightButtonText
    ).Content()
}
