package com.norledex.edesauthmobile.ui.views.components.password

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButton

/**
 * Trailing clear button of a password field: shown only while the focused field holds text, and a
 * click empties the password. [contentDescription] labels it for screen readers.
 */
@Composable
fun PasswordClearButton(
    password: String,
    onPasswordEntered: (String) -> Unit,
    isFieldFocused: Boolean,
    contentDescription: String
) {
    if (password.isNotEmpty() && isFieldFocused) {
        Box(modifier = Modifier.semantics { this.contentDescription = contentDescription }) {
            ClearTextIconButton(onClearButtonClick = { onPasswordEntered("") })
        }
    }
}
