package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.button.ButtonPrimary

/**
 * Confirm button of the manage-payees problem dialogs: shows [content] and closes the dialog
 * through [onclick].
 */
@Composable
fun PopupDismissButton(content: String, onclick: () -> Unit) {
    ButtonPrimary(modifier = Modifier.fillMaxWidth(), text = content, onClick = onclick)
}
