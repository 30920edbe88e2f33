/*
 * Builds the trailing row of a password field: an optional clear button followed by a visibility
 * icon button that is always present. The icon follows passwordVisible, and both click handlers
 * are remembered so they change only when their inputs do. The caller owns isFocused and the
 * callbacks, and this composable only reads them.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.billpayment.ui.navigation.LandingNavigationAction
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.ClearTextIconButton
import com.norledex.threeds.ui.screens.signOnScreen.SignOnActionCallback
import com.norledex.ui.R

@Composable
fun PasswordVisibilityTrailingContent(
    passwordVisible: Boolean,
    password: String,
    onPasswordChange: (String) -> Unit,
    onVisibilityToggle: () -> Unit,
    onVisibilityChange: (Boolean) -> Unit,
    isFocused: MutableState<Boolean>
) {
    // Example: passwordVisible = true picks ic_quick_look, and false picks ic_view_hide. The same
    // flag is also passed to PasswordVisibilityIcon below.
    val icon = if (passwordVisible) R.drawable.ic_quick_look else R.drawable.ic_view_hide
    Row(
        modifier = Modifier.padding(
            horizontal = EdesTheme.spacing.padding5Xs
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The clear button needs both text and focus; an empty password or lost focus hides it.
        if (password.isNotEmpty() && isFocused.value) {
            ClearTextIconButton(onClearButtonClick = remember(onPasswordChange) {
                SignOnActionCallback(onPasswordChange, 16)
            } as () -> Unit)
        }
        // Keyed on passwordVisible as well as both callbacks, so each visibility change yields a
        // new handler that captures the current flag. Without that key, the handler would keep the
        // flag from its first composition.
        IconButton(
            onClick = remember(onVisibilityToggle, onVisibilityChange, passwordVisible) {
                LandingNavigationAction(
                    onVisibilityToggle,
                    onVisibilityChange,
                    passwordVisible
                )
            } as () -> Unit,
            content = { PasswordVisibilityIcon(icon, passwordVisible).invoke(currentComposer, 0) }
        )
    }
}
