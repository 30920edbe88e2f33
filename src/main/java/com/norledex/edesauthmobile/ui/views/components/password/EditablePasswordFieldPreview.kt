/*
 * Shows the password text field on the themed background, holding its text in local state so that
 * each edit updates the field. Callers run the object like a function, through its invoke
 * operator.
 */
package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.edesauthmobile.theme.EdesTheme

// Preview content for the password field
internal object EditablePasswordFieldPreview {
    @Composable
    internal operator fun invoke() {
        Column(
            modifier = Modifier.background(EdesTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text starts as "password" and is remembered across recompositions. The callback
            // writes each new value back, which redraws the field with it.
            var value by remember { mutableStateOf("password") }
            PasswordTextFieldWithNoInlineShowHideButton(
                value,
                true,
                onPasswordEntered = { newPassword -> value = newPassword },
            )
        }
    }
}
