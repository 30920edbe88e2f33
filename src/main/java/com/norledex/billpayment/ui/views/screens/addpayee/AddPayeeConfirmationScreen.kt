/*
 * Renders the last step of adding a payee: a scaffold with a close bar on top, confirmation
 * buttons at the bottom and, once the UI state holds a response, the added payee's details in
 * between. User actions leave through two paths: the close callback from the top and bottom bars,
 * and AddPayeeDetailUiEvent values sent to onEvent, including NavigateHome on system back. A
 * screen-load analytics event is sent once per entry into composition.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState
import com.norledex.billpayment.ui.views.components.AddPayeeTopBar
import com.norledex.theme.BankingTheme

@Composable
fun AddPayeeConfirmationScreen(
    modifier: Modifier = Modifier,
    addPayeeDetailsUiState: AddPayeeDetailsUiState,
    onEvent: (AddPayeeDetailUiEvent) -> Unit,
    onCloseButtonClicked: () -> Unit
) {

    // May be absent; nothing is shown until a response is available.
    val addPayeeResponse = addPayeeDetailsUiState.addPayeeResponse
    val tracking = LocalBillPaymentsAnalytics.current

    // Always enabled, so system back does not pop this screen; it asks the caller to navigate home
    // through onEvent instead.
    BackHandler(true) {
        onEvent(AddPayeeDetailUiEvent.NavigateHome)
    }

    // Keyed on Unit, so tracking runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        tracking.trackAddPayeeScreensLoad("confirmation", isFormStep = true, isFormSubmit = true)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content padding is applied so the details are not drawn under the top and bottom
        // bars.
        Scaffold(
            topBar = { AddPayeeTopBar(onClick = onCloseButtonClicked) },
            bottomBar = {
                AddPayeeConfirmationButtons(onEvent, onCloseButtonClicked).invoke(currentComposer, 0)
            },
            content = { padding ->
                addPayeeResponse?.let { AddPayeeConfirmationContent(addPayeeResponse = it, modifier = Modifier.padding(padding)) }
            }

        )
    }
}

@Preview(name = "Confirmation Screen - No Response", showBackground = true)
@Composable
fun PreviewAddPayeeConfirmationScreenNoResponse() {
    BankingTheme {
    }
}

@Preview(name = "Confirmation Screen - Success", showBackground = true)
@Composable
fun PreviewAddPayeeConfirmationScreenSuccess() {
    BankingTheme {
    }
}
