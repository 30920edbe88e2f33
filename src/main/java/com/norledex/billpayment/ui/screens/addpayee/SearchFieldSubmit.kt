/*
 * Submit callback for the search field. It runs a payee search with the current text, then hides
 * the keyboard.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

private class SearchFieldSubmit(
    val viewModel: AddPayeeViewModel,
    val keyboardController: SoftwareKeyboardController?,
    val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.searchPayees(text.value)
        // Does nothing when no keyboard controller was supplied.
        keyboardController?.hide()
    }
}
