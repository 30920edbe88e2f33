/*
 * Shows a single-button error dialog built from a PopUpDataOneCTA: its drawable icon, title,
 * message and one confirm label. A remembered flag starting at false keeps the dialog shown. The
 * confirm button sets the flag to true, dropping the dialog on the next recomposition, and then
 * calls onPositiveButtonClick. With back press and outside taps turned off, that button is the way
 * to close it.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.DialogProperties
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState

/**
 * Common Error popup
 */
@Composable
internal fun ErrorPopUpDialogOneCTA(
    modifier: Modifier = Modifier,
    errorPopUpDataOneCTA: PopUpDataOneCTA,
    onPositiveButtonClick: () -> Unit
) {
    // Being remembered, the flag survives recompositions, so the dialog comes back only after this
    // call leaves the composition and re-enters.
    var openAlertDialog by remember { mutableStateOf(false) }
    if (!openAlertDialog) {
        // No dismissButton is passed, so the dialog has just the confirm action; the dialog
        // properties below keep back presses and outside taps from reaching onDismissRequest.
        AlertDialog(
            modifier = modifier.width(dialogWidth),
            onDismissRequest = { openAlertDialog = true },
            confirmButton = {
                TextButton(onClick = {
                    openAlertDialog = true
                    onPositiveButtonClick()
                }) {
                    // positiveButtonState must be a ButtonTextState or the cast fails when the
                    // label is drawn.
                    Text(text = (errorPopUpDataOneCTA.positiveButtonState as ButtonTextState).text)
                }
            },
            icon = {
                Icon(painter = painterResource(errorPopUpDataOneCTA.icon), contentDescription = null)
            },
            title = { Text(text = errorPopUpDataOneCTA.title) },
            text = { Text(text = errorPopUpDataOneCTA.message) },
            shape = RoundedCornerShape(EdesTheme.radii.radiusLg),
            containerColor = EdesTheme.colors.background,
            iconContentColor = EdesTheme.colors.primaryBrand,
            titleContentColor = EdesTheme.colors.primaryBrand,
            textContentColor = EdesTheme.colors.primaryBrand,
            tonalElevation = AlertDialogDefaults.TonalElevation,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        )
    }
}
