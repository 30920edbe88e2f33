/*
 * Renders the bill-payment manage-payees screen in Jetpack Compose. SetupManagePayeesScreenView
 * builds the app bar with message-centre and chat actions and logs a page-load analytics state and
 * a custom event once. It then wraps ManagePayeesScreen in a loading screen driven by the
 * ManagePayeesViewModel state. ManagePayeesScreen reads the session user and a Hilt-provided
 * BillPaymentViewModel, then shows either a no-account message or the headings, the payee list (or
 * an empty view) and an add-payee button. Two remembered flags pair with displayProblems in each
 * view model to decide when the warm-card and payee-limit dialogs appear, and dismissing either
 * dialog clears its problems and flips its flag back.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.components.NeedMoreInfo
import com.norledex.billpayment.ui.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.composeui.components.ActionButton
import com.norledex.composeui.components.CenterSubHeaderView
import com.norledex.composeui.components.CenterTopAppBarView
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.models.User
import com.norledex.ebanking.types.Segments
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import messagecenter.MessageCenterCount
import session.SessionManager

/**
 * Draws the body from the payees argument rather than from the list state. In
 * SetupManagePayeesScreenView the loading screen wraps this composable, and isLoading here only
 * suppresses the empty-payee view. Both view model state flows are collected, so an emission from
 * either one recomposes the whole body.
 */
@Composable
fun ManagePayeesScreen(
    navController: NavController,
    title: String,
    isCIBC: Boolean,
    payees: List<Payee>,
    viewModel: ManagePayeesViewModel = viewModel(),
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
    isLoading: Boolean = false
) {
    // Read again on every recomposition. With no user, currentUser?.segment is null, which differs
    // from SMALL_BUSINESS_CO_SIGNATORY, so the flag below is true and the add-payee button still
    // shows.
    val currentUser: User? = SessionManager.getInstance().getUser()

    // True for every user except small business co-signatories
    val isSBCoSignatoryUserSegment =
        currentUser?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY

    // Resolved through Hilt from the current ViewModelStoreOwner and handed to every
    // PayeeListItem, so the list rows and the warm-card dialog share one state.
    val billPaymentViewModel: BillPaymentViewModel = hiltViewModel()

    // Local toggle for the payee-limit dialog. It opens the dialog only together with
    // displayProblems in the list state.
    var shouldShowPayeesListSizeError by remember { mutableStateOf(false) }
    val payeeListUiState by viewModel.uiState.collectAsState()
    // Local toggle for the warm-card dialog, flipped by PayeeListItem through onShowWarmCardDialog
    // and flipped back on dismiss.
    var shouldShowWarmCardDialog by remember { mutableStateOf(false) }
    val billPaymentUiState by billPaymentViewModel.uiState.collectAsState()

    // The cast requires the bill-payment state to be the BillPayment subtype. When
    // invalidBillPayment is true, the list, the add-payee button and both dialogs are all replaced
    // by the no-account message.
    if ((billPaymentUiState as BillPaymentUiState.BillPayment).invalidBillPayment) {
        NoAccountMessageScreen(windowSize)
    } else {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            CenterSubHeaderView(
                text = title,
                onBack = { backPressed() }
            )
            Column(verticalArrangement = Arrangement.SpaceAround) {
                Column(modifier = Modifier.padding(horizontal = LocalSpacing.current.contentPadding)) {
                    // The NeedMoreInfo entry is centred and composed only when isCIBC is true.
                    if (isCIBC) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            NeedMoreInfo(launchNeedMoreInfo)
                        }
                    }
                }
                // As the only weighted child of this column, this section takes the height left
                // after the NeedMoreInfo block and the add-payee row, which keeps the button below
                // the list.
                Column(modifier = Modifier.weight(0.5f)) {
                    // Column headings and the divider appear only when there is at least one
                    // payee.
                    if (payees.isNotEmpty()) {
                        Row(modifier = Modifier.padding(horizontal = LocalSpacing.current.headerPadding)) {
                            Spacer(modifier = Modifier.width(LocalSpacing.current.headerIndent))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = LocalSpacing.current.smallPadding)
                                    .padding(bottom = LocalSpacing.current.smallPadding),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_payee_label),
                                    overflow = TextOverflow.Visible,
                                    style = LocalStyles.current.labelStyle
                                )
                                Text(
                                    text = stringResource(R.string.bill_payment_last_payment_label),
                                    overflow = TextOverflow.Visible,
                                    style = LocalStyles.current.labelStyle
                                )
                            }
                        }
                        Divider(
                            modifier = Modifier.padding(horizontal = LocalSpacing.current.headerPadding),
                            color = Color.LightGray
                        ) // Divider at the heading
                        // weight(1f) gives the scrolling list the rest of this section under the
                        // headings, so the headings stay fixed while the rows scroll.
                        LazyColumn(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxSize()
                                .padding(vertical = LocalSpacing.current.listVerticalPadding)
                        ) {
                            // onShowWarmCardDialog flips shouldShowWarmCardDialog rather than
                            // setting it to true. If it is called twice before a dismissal, the
                            // flag ends up false again.
                            items(payees) { payee ->
                                PayeeListItem(
                                    payee = payee,
                                    viewModel = viewModel,
                                    isSBCoSignatoryUserSegment = isSBCoSignatoryUserSegment,
                                    navController = navController,
                                    billPaymentViewModel = billPaymentViewModel,
                                    billPaymentUiState = billPaymentUiState,
                                    onShowWarmCardDialog = {
                                        shouldShowWarmCardDialog = !shouldShowWarmCardDialog
                                    }
                                )
                            }
                        }
                    } else {
                        // Show empty payee List screen
                        if (!isLoading) {
                            // While isLoading is true nothing is drawn here, so an empty list
                            // during a fetch shows no empty-payee view.
                            EmptyPayeeScreen(true)
                        }
                    }
                }
                // The add-payee row is omitted only for small business co-signatories.
                if (isSBCoSignatoryUserSegment) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.listVerticalPadding,
                                vertical = LocalSpacing.current.listVerticalPadding
                            )
                    ) {
                        // The click handler casts the list state to FetchPayeeListUiLoaded, so it
                        // requires the payee list to have loaded before the button is pressed.
                        ActionButton(
                            text = stringResource(R.string.billpayment_add_payee),
                            width = LocalSpacing.current.buttonWidth,
                            onClick = {
                                // Searching for a new payee is only possible while the payee limit is not reached
                                val payeeList = payeeListUiState as ManagePayeesUiState.FetchPayeeListUiLoaded
                                if (payeeList.payeesListSizeError == null) {
                                    // The route string must match the search-payee destination
                                    // registered with this NavController.
                                    navController.navigate("SearchPayeeScreen")
                                } else {
                                    // Flipping the flag alone does not open the dialog;
                                    // displayProblems in the list state must also be true.
                                    shouldShowPayeesListSizeError = !shouldShowPayeesListSizeError
                                }
                            }
                        )
                    }
                }
            }
        }

        // Both conditions must hold for the dialog to show. For example, if displayProblems is
        // true but the flag was flipped back by an earlier dismissal, the dialog stays hidden
        // until a row flips the flag again.
        if ((billPaymentUiState as BillPaymentUiState.BillPayment).displayProblems && shouldShowWarmCardDialog) {
            AlertDialog(
                onDismissRequest = {
                    billPaymentViewModel.clearProblems()
                    shouldShowWarmCardDialog = !shouldShowWarmCardDialog
                },
                buttons = {
                    Row(
                        modifier = Modifier
                            .padding(LocalSpacing.current.smallPadding)
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Runs the same two steps as onDismissRequest, so pressing OK and tapping
                        // outside leave the same state: problems cleared and the flag flipped
                        // back.
                        Button(
                            onClick = {
                                billPaymentViewModel.clearProblems()
                                shouldShowWarmCardDialog = !shouldShowWarmCardDialog
                            },
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = LocalSpacing.current.buttonElevation,
                                pressedElevation = LocalSpacing.current.buttonElevation
                            ),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Blue)
                        ) {
                            Text("OK")
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    Column {
                        // The problems text gets a marker prefix and is rendered as HTML.
                        HtmlText(text = "\u2022 " + billPaymentUiState.problems)
                    }
                },
                shape = RectangleShape
            )
        }

        // This cast runs on every composition of this branch, so the list state must already be
        // FetchPayeeListUiLoaded whenever the bill-payment state is valid.
        if ((payeeListUiState as ManagePayeesUiState.FetchPayeeListUiLoaded).displayProblems &&
            shouldShowPayeesListSizeError
        ) {
            AlertDialog(
                onDismissRequest = {
                    viewModel.clearProblems()
                    shouldShowPayeesListSizeError = !shouldShowPayeesListSizeError
                },
                buttons = {
                    Row(
                        modifier = Modifier
                            .padding(LocalSpacing.current.smallPadding)
                            .fillMaxSize(),
                        horizontalArrangement = Arrangement.End
                    ) {
                        // Mirrors the warm-card dialog: it clears the list view model's problems
                        // and flips the limit flag back, for both OK and dismissal.
                        Button(
                            onClick = {
                                viewModel.clearProblems()
                                shouldShowPayeesListSizeError = !shouldShowPayeesListSizeError
                            },
                            elevation = ButtonDefaults.elevation(
                                defaultElevation = LocalSpacing.current.buttonElevation,
                                pressedElevation = LocalSpacing.current.buttonElevation
                            ),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Blue)
                        ) {
                            Text("OK")
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                text = {
                    Column {
                        // A null problems message falls back to an empty string.
                        HtmlText(text = payeeListUiState.problems ?: "")
                    }
                },
                shape = RectangleShape
            )
        }
    }
}

/**
 * Screen entry point. navAction drives the app-bar back arrow, while backPressed drives the
 * sub-header back arrow inside ManagePayeesScreen, so the two back paths can differ.
 */
@Composable
fun SetupManagePayeesScreenView(
    navController: NavController,
    navAction: () -> Unit,
    isCIBC: Boolean,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (isChatBotEnabled: Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    viewModel: ManagePayeesViewModel,
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
) {
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current
    val brazeLogger = LocalBrazeCustomEventLogger.current
    // Keyed on Unit, so the page-load analytics state (step 1, empty error) and the landing custom
    // event are sent once when this enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        billPaymentsAnalytics.trackState(
            pageName = "select-payees",
            isPageLoad = true,
            step = 1,
            errorMessage = ""
        )
        brazeLogger.logCustomEvent("BillPaymentsManagePayeesLandingPageCampaign")
    }

    Scaffold(
        topBar = {
            CenterTopAppBarView(
                text = stringResource(R.string.billpayment_masthead_title),
                navigationIcon = {
                    IconButton(onClick = navAction) {
                        // The null content description leaves the icon unlabelled for
                        // accessibility services.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actionIcon = {
                    MessageCenterChatActions(
                        messageCenterCount = messageCenterCount,
                        loadMessageCenter = loadMessageCenter,
                        loadChatBot = loadChatBot,
                        hasMessageCenterAction = hasMessageCenterAction,
                        liveChatEvent = liveChatEvent,
                        chatBotEvent = chatBotEvent
                    )
                },
            )
        }
    ) { padding ->
        val payeeListUiState by viewModel.uiState.collectAsState()

        // The same loading flag drives both the loading screen and the isLoading argument below.
        LoadingScreen(
            isLoading = payeeListUiState.loading,
        ) {
            // The viewModel argument is left at its default, so ManagePayeesScreen resolves its
            // own ManagePayeesViewModel through viewModel() for the add-payee check and the limit
            // dialog. When the state is not FetchPayeeListUiLoaded, the safe cast gives null and
            // orEmpty turns it into an empty list.
            ManagePayeesScreen(
                navController = navController,
                title = stringResource(R.string.billpayment_masthead_title),
                isCIBC = isCIBC,
                payees = (payeeListUiState as? ManagePayeesUiState.FetchPayeeListUiLoaded)?.payees.orEmpty(),
                backPressed = backPressed,
                launchNeedMoreInfo = launchNeedMoreInfo,
                windowSize = windowSize,
                isLoading = payeeListUiState.loading
            )
        }
    }
}
