/*
 * Shows a paging error message in an error dialog with an OK button.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.composeui.components.ErrorDialogComponent

@Composable
internal fun LazyItemScope.ErrorItem(
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The button handler runs onConfirm and then onDismiss. Because remember is keyed on both
    // callbacks, the handler is rebuilt only when either one changes.
    ErrorDialogComponent(
        stringResource(id = R.string.ok),
        message,
        remember(onConfirm, onDismiss) {
            { onConfirm(); onDismiss() }
        },
        Color.Black
    )
}
