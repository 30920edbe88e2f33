/*
 * Preview content showing the password field in read-only mode, starting from the text "password"
 * with the boolean true. It still wires onValueChange to remembered state, so any change the field
 * reports is written back and shown on recomposition.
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
internal object PasswordFieldShowHideLambda2 {
    @Composable
    internal operator fun invoke() {
        Column(
            modifier = Modifier.background(EdesTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Remembered here so the value survives recomposition of this column.
            var value by remember { mutableStateOf("password") }
            // Changes arrive through onValueChange, not onPasswordEntered, and readOnly = true is
            // passed.
            PasswordTextFieldWithNoInlineShowHideButton(
                value,
                true,
                readOnly = true,
                onValueChange = { newPassword -> value = newPassword },
            )
        }
    }
}
