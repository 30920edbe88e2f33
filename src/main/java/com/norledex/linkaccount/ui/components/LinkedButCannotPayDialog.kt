/*
 * Shows the linked-but-cannot-pay message in an InfoPopupDialog and picks each text's French or
 * non-French variant from the current locale.
 */
package com.norledex.linkaccount.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.linkaccount.data.models.LinkedButCannotPayDialogContent

@Composable
fun LinkedButCannotPayDialog(
    content: LinkedButCannotPayDialogContent?,
    onDismiss: () -> Unit, modifier: Modifier = Modifier
) {
    val frenchLocale = isFrenchLocale()
    // A null content leaves the title null and the body and button texts empty, while onDismiss is
    // still passed through.
    InfoPopupDialog(
        modifier = modifier,
        title = content?.title?.getLocalizedPath(frenchLocale),
        infoText = content?.body?.getLocalizedPath(frenchLocale).orEmpty(),
        confirmButtonText = content?.closeButton?.getLocalizedPath(frenchLocale).orEmpty(),
        onDismiss = onDismiss
    )
}
