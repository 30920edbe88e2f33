package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState
import com.norledex.theme.BankingTheme

@Composable
fun AddPayeeConfirmationScreen(
    modifier: Modifier = Modifier,
    addPayeeDetailsUiState: AddPayeeDetailsUiState,
    onEvent: (AddPayeeDetailUiEvent) -> Unit,
    onCloseButtonClicked: () -> Unit
) {

    // May be absent; the content composable receives it as is and decides what to show.
    val addPayeeResponse = addPayeeDetailsUiState.addPayeeResponse
    val tracking = LocalBillPaymentsAnalytics.current

    // Back is always intercepted while this screen is shown, so system back sends NavBack through
    // onEvent instead of popping the screen directly.
    BackHandler(true) {
        onEvent(AddPayeeDetailUiEvent.NavBack)
    }

    // Keyed on Unit, so the confirmation load is tracked once when the screen enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        tracking.trackAddPayeeScreensLoad("confirmation", isSuccess = true, trackBail = true)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Close in the top bar and the bottom buttons share onCloseButtonClicked, so both exits
        // behave the same.
        Scaffold(
            topBar = { BackButtonContent(onCloseButtonClicked) },
            bottomBar = {
                AddPayeeConfirmationButtons(onEvent, onCloseButtonClicked)
            },
            content = {
                AddPayeeConfirmationContent(addPayeeResponse = addPayeeResponse)
            }

        )
    }
}

@Preview(name = "Confirmation Screen - No Response", showBackground = true)
@Composable
fun PreviewAddPayeeConfirmationScreenNoResponse() {
    BankingTheme(
        isTablet = true
    ) {
    }
}

@Preview(name = "Confirmation Screen - Success", showBackground = true)
@Composable
fun PreviewAddPayeeConfirmationScreenSuccess() {
    BankingTheme(
        isTablet = true
    ) {
    }
}
