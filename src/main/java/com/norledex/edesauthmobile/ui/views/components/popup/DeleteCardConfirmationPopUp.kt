/*
 * Shows a confirmation dialog for deleting a saved card, with the card's text as the body and an
 * error icon in the title slot. Whether it is shown depends on one remembered flag that starts
 * false. Either button sets the flag to true, which drops the dialog on the next recomposition,
 * and then calls the caller's callback. Back presses and outside taps are turned off, so the two
 * buttons are the way out. The button labels come from the shared PopUpDataTwoCTA, whose button
 * states must be ButtonTextState.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import androidx.compose.foundation.layout.width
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.DialogProperties
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.ui.R
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState

/**
 * Button texts are read from errorPopUpDataTwoCTA and the body from savedCardInfo;
 * onPositiveButtonClick and onNegativeButtonClick run after the dialog has already been hidden.
 */
@Composable
internal fun DeleteCardConfirmationPopUp(
    modifier: Modifier = Modifier,
    errorPopUpDataTwoCTA: PopUpDataTwoCTA,
    savedCardInfo: SavedCardInfo,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // True means hidden; remember keeps the value through recompositions, so the dialog reappears
    // only after this call leaves the composition and comes back with a fresh false.
    var openAlertDialog by remember { mutableStateOf(false) }

    // The dialog stays visible until one of its buttons hides it
    if (!openAlertDialog) {
        // onDismissRequest would also hide it, but with both dismiss properties off below, back
        // presses and outside taps do not reach it.
        AlertDialog(
            onDismissRequest = { openAlertDialog = true },
            confirmButton = {
                TextButton(onClick = {
                    openAlertDialog = true
                    onPositiveButtonClick()
                }) {
                    // The cast fails at run time if positiveButtonState holds any type other than
                    // ButtonTextState.
                    Text(text = (errorPopUpDataTwoCTA.positiveButtonState as ButtonTextState).text)
                }
            },
            modifier = modifier.width(dialogWidth),
            dismissButton = {
                TextButton(onClick = {
                    openAlertDialog = true
                    onNegativeButtonClick()
                }) {
                    // Same cast rule as the confirm label, applied to the negative button state.
                    Text(text = (errorPopUpDataTwoCTA.negativeButtonState as ButtonTextState).text)
                }
            },
            title = {
                Icon(painter = painterResource(R.drawable.ic_cibc_error_alert), contentDescription = null)
            },
            text = { Text(text = savedCardInfo.toString()) },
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
