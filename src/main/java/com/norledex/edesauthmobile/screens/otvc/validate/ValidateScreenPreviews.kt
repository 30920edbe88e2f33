/*
 * Renders the validate content with fixed sample state for previews. The three companion instances
 * differ only in index, which picks the event handler id. Content remembers a cancel-popup flag
 * and the handler across recompositions. It passes a loading, error-showing state with empty
 * strings and no delivery method.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.norledex.edesauthmobile.screens.login.LoginScreenEventHandler

internal class ValidateScreenPreviews(private val index: Int) {

    companion object {
        val ValidateScreenPreviewOne = ValidateScreenPreviews(index = 0)
        val ValidateScreenPreviewTwo = ValidateScreenPreviews(index = 1)
        val ValidateScreenPreviewThree = ValidateScreenPreviews(index = 2)
    }

    @Composable
    fun Content() {
        // Starts false and is passed as the MutableState holder itself rather than its value.
        val state = remember { mutableStateOf(false) }
        // The three previews use the shared handler ids 18, 19 and 20
        val onEvent: (OtvcValidateScreenEvent) -> Unit = remember { LoginScreenEventHandler(id = 18 + index) }

        OtvcValidateContent(
            state = OtvcValidateUiState(
                flowName = "",
                isLoading = true,
                displayError = true,
                showDidNotReceiveCode = false,
                verificationCode = "",
            ),
            showCancelPopup = state,
            onEvent = onEvent
        )
    }
}
