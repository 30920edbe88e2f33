/*
 * Shows a full-screen error page: FullErrorScreen builds a full-size Scaffold. The top bar carries
 * the masthead close callback, and FullErrorScreenContent fills the body with the message, code,
 * icon and button text. Three previews render it with sample codes and no-op callbacks, and one of
 * them replaces the default icon.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.ui.composables.TopBarLambda
import com.norledex.billpayment.R

@Composable
fun FullErrorScreen(
    modifier: Modifier = Modifier,
    errorCode: String,
    errorMessage: String,
    iconRes: Int = R.drawable.ic_illustrative_system_error,
    buttonText: String,
    onMastheadCloseButtonClicked: () -> Unit,
    onBottomButtonCloseClicked: () -> Unit
) {
    // The bottom bar is empty. The Scaffold's inner padding `it` goes to the function that
    // FullErrorScreenContent returns, and that call passes errorMessage before errorCode, the
    // reverse of this function's parameter order.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { TopBarLambda(onMastheadCloseButtonClicked, 7)(currentComposer, 0) },
        bottomBar = {},
        content = { FullErrorScreenContent(errorMessage, errorCode, iconRes, buttonText, onBottomButtonCloseClicked)(it) }
    )
}

@Preview(name = "Default Error", showBackground = true)
@Composable
fun PreviewFullErrorScreenDefault() {
    // `remember` keeps each no-op callback the same instance across recompositions.
    FullErrorScreen(
        errorCode = "0001",
        errorMessage = "An unexpected error occurred.",
        buttonText = "Try Again",
        onMastheadCloseButtonClicked = remember { {} },
        onBottomButtonCloseClicked = remember { {} }
    )
}

@Preview(name = "Network Error", showBackground = true)
@Composable
fun PreviewFullErrorScreenNetwork() {
        FullErrorScreen(
        errorCode = "0001",
        errorMessage = "Network connection lost.",
        buttonText = "Retry",
        onMastheadCloseButtonClicked = remember { {} },
        onBottomButtonCloseClicked = remember { {} }
    )
}

@Preview(name = "Custom Image", showBackground = true)
@Composable
fun PreviewFullErrorScreenCustomImage() {
        // Passing a platform drawable here overrides the default system-error illustration.
        FullErrorScreen(
        errorCode = "0002",
        errorMessage = "Custom error with different image.",
        iconRes = android.R.drawable.ic_dialog_alert,
        buttonText = "Dismiss",
        onMastheadCloseButtonClicked = remember { {} },
        onBottomButtonCloseClicked = remember { {} }
    )
}
