/*
 * Draws an always-visible search icon whose tap runs a remembered SearchKeyboardAction combining
 * the view model, the optional keyboard controller and the query state. The tint switches between
 * a secure surface text color and the theme primary color depending on useSecureColor.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.theme.BankingTheme
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary

internal class SearchIconContent(
    val useSecureColor: Boolean,
    val viewModel: AddPayeeViewModel,
    val keyboardController: SoftwareKeyboardController?,
    val queryState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.clickable(
                onClick = remember(viewModel, keyboardController) {
                    // The action is rebuilt only when viewModel or keyboardController changes;
                    // keyboardController may be null and is passed through as is.
                    SearchKeyboardAction(viewModel, keyboardController, queryState, 1)
                },
            ),
            tint = if (useSecureColor) secureSysLightColorSurfaceTextSecondary else BankingTheme.colors.primary,
        )
    }
}
