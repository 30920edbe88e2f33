/*
 * Previews a PasswordTextField on the themed background, keeping the password text in local
 * remembered state that starts as "password". The visibility toggle and the text callback are each
 * created once and handed to the field.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.login.PasswordTextField
import com.norledex.ui.R
import com.norledex.welcome.components.StateSetterLambda
import ui.sysatec.previews.ButtonClickCallback

@Composable
fun PasswordTextFieldPreviewContent() {
    Column(
        modifier = Modifier.background(EdesTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because of remember, this state persists across recompositions; without it each
        // recomposition would reset the text to its initial value.
        val password = remember { mutableStateOf("password") }
        PasswordTextField(
            password = password.value,
            contentDescription = stringResource(R.string.edes_text_password),
            onTogglePasswordVisibility = remember { ButtonClickCallback(25) },
            onPasswordEntered = remember(password) { StateSetterLambda(password as MutableState<Any?>, 21) }
        )
    }
}
