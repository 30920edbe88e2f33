/*
 * Holds PasswordTextFieldPreviewContent as a stored, parameterless composable lambda.
 */
package com.norledex.edesauthmobile.ui.views.components.login

import androidx.compose.runtime.Composable

val passwordTextFieldLambda: @Composable () -> Unit = {
    PasswordTextFieldPreviewContent()
}
