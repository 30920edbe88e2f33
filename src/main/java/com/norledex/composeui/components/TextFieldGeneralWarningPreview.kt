/*
 * Renders TextFieldGeneral in the IDE preview with a warning inline alert and a visible trailing
 * icon, so the warning styling can be checked without running the app.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.composeui.components.alerts.InlineAlertType
import com.norledex.theme.spacing

@Preview
@Composable
fun TextFieldGeneralWarningPreview() {
    // Every event callback is a no-op, so the preview is static. The WARNING type is given both
    // inside AlertInlineState and as inlineAlertType, and the icon is tinted red.
    TextFieldGeneral(
        modifier = Modifier.padding(vertical = MaterialTheme.spacing.padding.paddingMedium),
        inputText = "Sample Text Field",
        eventTextChanged = {},
        headTitle = null,
        contentDescription = null,
        showTrailingIcon = true,
        alertInlineState = AlertInlineState(
            false,
            "This is warning message.",
            null,
            "{Result 0000}",
            InlineAlertType.WARNING
        ),
        inlineAlertType = InlineAlertType.WARNING,
        keyboardActions = KeyboardActions.Default,
        keyboardOptions = KeyboardOptions.Default,
        eventTrailingIconClicked = {},
        eventFocusChanged = {},
        iconColor = Color.Red,
        maxLength = -1
    )
}
