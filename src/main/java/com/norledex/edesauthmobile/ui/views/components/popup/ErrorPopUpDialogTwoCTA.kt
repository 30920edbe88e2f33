/*
 * Shows a two-button error dialog whose icon, title, message and button labels all come from one
 * PopUpDataTwoCTA. A remembered flag, false at first, keeps the dialog on screen. Either button
 * flips the flag to true so the dialog leaves the composition, then calls its own callback. Back
 * and outside-tap dismissal are off, so only the buttons close it. A private preview renders the
 * dialog in light and night mode with sample resource text.
 */
package com.norledex.edesauthmobile.ui.views.components.popup

import android.content.res.Configuration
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.theme.utils.dialogWidth
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState
import com.norledex.ui.R

/**
 * Both button states must be ButtonTextState, since each label is read through a cast; the icon
 * field is a drawable resource id handed to painterResource.
 */
@Composable
internal fun ErrorPopUpDialogTwoCTA(
    modifier: Modifier = Modifier,
    errorPopUpDataTwoCTA: PopUpDataTwoCTA,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit
) {
    // True means closed; remember keeps it through recompositions, so once closed the dialog stays
    // gone until this call leaves the composition and re-enters with a fresh false.
    var openAlertDialog by remember { mutableStateOf(false) }
    if (!openAlertDialog) {
        // The icon goes in the icon slot and the title is text, unlike the delete-card dialog,
        // which puts the icon in the title slot and has no text title.
        AlertDialog(
            onDismissRequest = { openAlertDialog = true },
            confirmButton = {
                TextButton(onClick = {
                    openAlertDialog = true
                    onPositiveButtonClick()
                }) {
                    Text(text = (errorPopUpDataTwoCTA.positiveButtonState as ButtonTextState).text)
                }
            },
            modifier = modifier.width(dialogWidth),
            dismissButton = {
                TextButton(onClick = {
                    openAlertDialog = true
                    onNegativeButtonClick()
                }) {
                    Text(text = (errorPopUpDataTwoCTA.negativeButtonState as ButtonTextState).text)
                }
            },
            icon = {
                Icon(painter = painterResource(errorPopUpDataTwoCTA.icon), contentDescription = null)
            },
            title = { Text(text = errorPopUpDataTwoCTA.title) },
            text = { Text(text = errorPopUpDataTwoCTA.message) },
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

/**
 * The two annotations render the same preview once with the default uiMode and once in night mode.
 */
@Preview(showBackground = true)
@Preview(name = "Night Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ErrorPopUpDialogTwoCTAPreview() {
    // The heading is set here but the dialog never shows it.
    val data = PopUpDataTwoCTA(
        icon = R.drawable.ic_cibc_error_alert,
        message =
        String.format(
            stringResource(R.string.edes_error_code_text),
            "0020"
        ),
        heading = stringResource(R.string.preview_button_text_long),
        negativeButtonState = ButtonTextState(stringResource(R.string.preview_button_text)),
        positiveButtonState = ButtonTextState(stringResource(R.string.preview_button_text)),
        title = stringResource(R.string.edes_error_header),
        iconAccessibilityText = null
    )
    // Empty callbacks, so in an interactive preview a click only hides the dialog.
    ErrorPopUpDialogTwoCTA(
        errorPopUpDataTwoCTA = data,
        onPositiveButtonClick = { },
        onNegativeButtonClick = { }
    )
}
