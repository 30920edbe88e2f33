/*
 * Keeps a composable lambda that renders one TextFieldGeneral with fixed sample arguments: a
 * label, red text, no placeholder, helper or error text, and default keyboard settings. The object
 * is private, so the lambda can be reached only from this file.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.DispatchingFunction
import com.norledex.theme.spacing

@Suppress("unused")
private object TextFieldGeneralPreviewContent {
    val instance = @Composable {
        // Each remember without keys builds its callback object once, on first composition, and
        // hands back the same instance on every recomposition.
        TextFieldGeneral(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.padding.paddingMedium),
            label = "Northwind Text Field",
            onValueChange = remember { DispatchingFunction(26) },
            placeholder = null,
            helperText = null,
            isError = false,
            errorText = null,
            keyboardActions = KeyboardActions.Default,
            keyboardOptions = KeyboardOptions.Default,
            onClear = remember { IndexedAction(23) },
            onFocusChanged = remember { DispatchingFunction(27) },
            textColor = Color.Red,
            maxLength = -1,
        )
    }
}
