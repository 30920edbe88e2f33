/*
 * Shows the add-payee review step, driven entirely by the AddPayeeDetailsUiState passed in. It
 * logs a screen-load analytics event once, intercepts system back, shows an error popup when the
 * state asks for one, and hands isLoading to LoadingScreen around a Scaffold. User actions leave
 * either as AddPayeeDetailUiEvent values through onEvent or through the navigation callbacks. The
 * bottom bar and body come from AddPayeeReviewContent and PayeeReviewContent, which return
 * composable lambdas that this screen invokes directly.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.viewmodel.uistate.AddPayeeDetailsUiState
import com.norledex.billpayment.ui.views.components.AddPayeeTopBar
import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.theme.BankingTheme

@Composable
fun AddPayeeReviewScreen(
    onEvent: (AddPayeeDetailUiEvent) -> Unit,
    addPayeeDetailsUiState: AddPayeeDetailsUiState,
    onBackPress: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    val tracking = LocalBillPaymentsAnalytics.current
    // Keying on Unit means the key never changes, so the tracking call runs once when the screen
    // enters composition and not on each recomposition.
    LaunchedEffect(Unit) {
        tracking.trackAddPayeeScreensLoad(name = "verification", isFormStep = true)
    }
    // System back clears the add-payee error in the view model before onBackPress navigates, so the state
    // sees the back action while this screen is still shown.
    BackHandler {
        onEvent.invoke(AddPayeeDetailUiEvent.ClearAddPayeeError)
        onBackPress.invoke()
    }
    // Read fresh on every recomposition and handed to PayeeReviewContent as the body of the
    // review.
    val addPayeeResponse = addPayeeDetailsUiState.addPayeeResponse
    // The Column always fills the screen with a fixed Modifier; the caller's modifier goes to the
    // Scaffold instead.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both conditions must hold: the flag with a null error shows nothing, and the null check
        // keeps null text out of the dialog.
        if (addPayeeDetailsUiState.showErrorDialog && addPayeeDetailsUiState.payeeAddError != null) {
            // Dismissing and confirming the dialog both send OnDismissDialog.
            InfoPopupDialog(
                infoText = addPayeeDetailsUiState.payeeAddError,
                primaryButtonText = stringResource(R.string.ok),
                onDismiss = {
                    onEvent.invoke(AddPayeeDetailUiEvent.OnDismissDialog)
                }, onPrimaryButtonClick = {
                    onEvent.invoke(AddPayeeDetailUiEvent.OnDismissDialog)
                },
            )
        }
        LoadingScreen(
            isLoading = addPayeeDetailsUiState.isLoading,
            content = {
                Scaffold(
                    modifier = modifier.fillMaxSize(),
                    topBar = { AddPayeeTopBar(onClick = onCloseButtonClicked) },
                    bottomBar = { AddPayeeReviewContent(onEvent, onBackPress).invoke(currentComposer, 0) },
                    backgroundColor = BankingTheme.colors.background,
                    content = { PayeeReviewContent(addPayeeResponse)(it) }
                )
            }
        )
    }
}
