/*
 * Loads the text for an error code into a MutableState, preferring the MSG_ECA-prefixed message id
 * and falling back to the bare code.
 */
package com.norledex.android.mobi.banking.modules.edes

import androidx.compose.runtime.MutableState

internal class ErrorMessageLoader(
    private val errorCode: String,
    private val fragment: EdesFragment,
    private val errorMessage: MutableState<String>
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        // Example: errorCode "5333" becomes "MSG_ECA5333"; if unknown, "5333" is looked up.
        val errorMessageID = "${EdesFragment.PRE_FIX_MSG_ECA}${errorCode}"
        errorMessage.value = if (viewModel.knowsErrorCode(errorMessageID)) {
            viewModel.getErrorMessage(errorMessageID)
        } else {
            viewModel.getErrorMessage(errorCode)
        }
    }
}
