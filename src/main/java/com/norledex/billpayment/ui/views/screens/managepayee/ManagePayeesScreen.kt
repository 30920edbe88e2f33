/*
 * Renders a payee list screen from two view models. A ManagePayeesViewModel supplies the
 * payee-list state, the payee chosen for editing and one problems dialog. A Hilt
 * BillPaymentViewModel supplies the bill-payment state, which decides whether the screen is
 * replaced by a no-account message and whether tapping a payee opens the pay-a-bill form or a
 * problems dialog. Each dialog appears only when its view model's displayProblems and a remembered
 * local flag are both true, and dismiss or OK clears both. Payee taps and the add-payee button are
 * gated on the session user's segment and a rules feature flag, while SetupManagePayeesScreenView
 * logs entry analytics once and wraps a top bar and SetupPayeeScreenContent in a Scaffold.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.gic.ui.fragment.GicNavigationAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesUiState
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.billpayment.ui.views.components.PayeeCard
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.NoAccountMessageScreen
import com.norledex.billpayment.ui.views.screens.addpayee.SetupPayeeScreenContent
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CenterSubHeader
import com.norledex.composeui.components.CustomPrimaryButton
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.ebanking.types.Segments
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.DateUtils

/**
 * A composable function that renders the Manage Payees screen UI.
 *
 * @param navController The NavController to navigate to other screens.
 * @param title The title to be displayed in the composable's top bar.
 * @param showNeedMoreInfo - A boolean value indicating whether to show the "Need More Info" button or not.
 * @param payees List of Payee items.
 * @param backPressed Callback to be invoked when the back button is pressed.
 * @param launchNeedMoreInfo Callback to be invoked when the "Need More Info" button is pressed.
 */

@Composable
fun ManagePayeesScreen(
    navController: NavController,
    title: String,
    showNeedMoreInfo: Boolean,
    payees: List<Payee>,
    viewModel: ManagePayeesViewModel? = viewModel(),
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
    showEmptyPayees: Boolean = false
) {
    // The nullable viewModel parameter defaults to viewModel(), and this non-null assertion makes
    // a null passed by a caller fail at once. The local reference then serves payee-list state,
    // payee formatting and the edit-payee selection.
    val localManagePayeesViewmodel: ManagePayeesViewModel = viewModel!!
    // True for every session user whose segment is not SMALL_BUSINESS_CO_SIGNATORY, including when
    // there is no user, since a null segment never equals that value. When false, payee taps do
    // nothing and the add-payee row is hidden, while the edit action stays available.
    val isSBCoSignatoryUserSegment =
            BANKING.getSessionInfo().user?.segment != Segments.SMALL_BUSINESS_CO_SIGNATORY

    // Kept apart from localManagePayeesViewmodel: this Hilt-provided model holds the bill-payment
    // state and receives the payee chosen for paying, while the other receives the payee chosen
    // for editing.
    val billPaymentViewModel: BillPaymentViewModel = hiltViewModel()
    // Local flag for the payee-list problems dialog. It is handed to the add-payee action and
    // cleared by that dialog's dismiss and OK handlers, and because it is remembered it survives
    // recomposition but not leaving composition.
    val showManagePayeeDialog = remember { mutableStateOf(false) }

    // Called directly in the composable body, so it runs again on every recomposition of this
    // screen, not just once.
    localManagePayeesViewmodel.checkPayeeListSize()
    // Observed as Compose state so that changes to payeeListState recompose the screen; the State
    // object itself is also a remember key for the add-payee action below.
    val localAccountResponse =
            localManagePayeesViewmodel.payeeListState.collectAsState()
    // Local flag for the warm-card dialog, raised by a payee tap when the bill-payment state
    // reports problems and cleared by that dialog's handlers.
    val shouldShowWarmCardDialog = remember { mutableStateOf(false) }
    // Like checkPayeeListSize above, this call runs on every recomposition.
    billPaymentViewModel.checkWarmCardStatus()
    // Holds the whole bill-payment UI state as observed Compose state; the tap handler and the
    // warm-card dialog read its current value rather than the snapshot cast below.
    val warmCardViewException =
            billPaymentViewModel.billPaymentUiState.collectAsState()
    // Snapshot for this composition. The hard cast requires the state to be
    // BillPaymentUiState.BillPayment whenever this screen composes.
    val billPaymentUiState = (warmCardViewException.value as BillPaymentUiState.BillPayment)

    // When the bill payment is invalid, the whole screen is replaced by the no-account message,
    // and neither dialog can appear.
    if (billPaymentUiState.invalidBillPayment) {

        NoAccountMessageScreen(windowSize)
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Header whose back action forwards to the caller's backPressed.
            CenterSubHeader(
                title = title,
                onClick = { backPressed() }
            )

            // Stacks three areas from top to bottom: the optional need-more-info prompt, the payee
            // list area and the add-payee button row.
            Column(
                verticalArrangement = Arrangement.SpaceAround,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier =
                        Modifier
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef20),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The need-more-info prompt is centered in a full-width row and is shown only
                    // when the caller asks for it.
                    if (showNeedMoreInfo) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top,
                        ) {
                            BillPaymentNeedMoreInfo(
                                launchNeedMoreInfo = launchNeedMoreInfo
                            )
                        }
                    }
                }
                // Weighted, so Compose measures it after its unweighted siblings and gives it the
                // height they leave; as the only weighted child here it takes all of that height,
                // which bounds the LazyColumn inside.
                Column(
                    modifier = Modifier.weight(0.5f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // True when payees holds at least one entry, and only then are the column
                    // labels, the divider and the list shown.
                    val isPayeesEmpty = payees.isNotEmpty()
                    if (isPayeesEmpty) {
                        // Label row indented 12 on each side, with the inner row adding 8 more on
                        // each side and a bottom gap of 8.
                        Row(
                            modifier =
                                Modifier
                                    .padding(
                                        horizontal = MaterialTheme.spacing.generic.sizeRef12,
                                    ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                            Spacer(
                                Modifier.height(
                                    MaterialTheme.spacing.generic.sizeRef16,
                                ),
                            )

                            // SpaceBetween pushes the payee label to the start and the
                            // last-payment label to the end of the full width.
                            Row(
                                modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        horizontal = MaterialTheme.spacing.generic.sizeRef8,
                                    )
                                    .padding(
                                        bottom = MaterialTheme.spacing.generic.sizeRef8,
                                    ),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Text(
                                    text = stringResource(R.string.bill_payment_payee_label),
                                    style = MaterialTheme.styles.managePayeeHeader,
                                    overflow = TextOverflow.Visible,
                                )
                                Text(
                                    text = stringResource(R.string.bill_payment_last_payment_label),
                                    style = MaterialTheme.styles.managePayeeHeader,

                                    overflow = TextOverflow.Visible,
                                )
                            }
                        }

                        // Light-gray rule under the labels, inset 24 on each side.
                        Divider(
                            modifier = Modifier.padding(
                                horizontal = MaterialTheme.spacing.generic.sizeRef24
                            ),
                            color = Color.LightGray,
                        )
                        // Weight 1 inside the weighted area makes the list take the height left
                        // below the labels and divider, so it scrolls within that space.
                        LazyColumn(
                            modifier =
                            Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(vertical = MaterialTheme.spacing.generic.sizeRef4)
                        ) {
                            // No key is given, so rows are identified by position. Each row
                            // formats its own amount and dates through the manage-payees view
                            // model.
                            items(payees) { payee ->
                                val formattedAmount =
                                    localManagePayeesViewmodel.getFormattedLastPaymentAmount(
                                        payee.lastPaymentAmount,
                                    )
                                // Formatted date for the card's date slot; the formatter receives
                                // the last payment amount as well as the date.
                                val formattedLastPayDate =
                                    localManagePayeesViewmodel.getFormattedLastPaymentDate(payee.lastPaymentAmount, payee.lastPaymentDate)
                                // Text for the card's dateDescription. lastPaymentDate is
                                // converted from the pattern yyyy-MM-dd'T'HH:mm:ssZ to the
                                // short-month format from DateUtils, and a null date gives an
                                // empty string.
                                val lastPayDateReport =
                                    payee.lastPaymentDate?.let {
                                        DateUtils.convertDate(
                                            it,
                                            "yyyy-MM-dd'T'HH:mm:ssZ",
                                            DateUtils.getShortMonthFormat(),
                                        )
                                    } ?: ""

                                // Records the payee on the manage-payees view model before
                                // navigating so the edit destination can read it.
                                val editOnClick = {
                                    localManagePayeesViewmodel.setSelectedPayee(payee)
                                    navController.navigate(
                                        BillPaymentScreensRoutes.EditPayeeScreen.route
                                    )
                                }

                                // Tap handler for paying this payee. It records the payee on
                                // billPaymentViewModel, then reads the state current at tap time
                                // rather than the composition snapshot. With no problems it
                                // navigates to the pay-a-bill form; otherwise it keeps
                                // displayProblems true and raises the local flag, which together
                                // meet the guard of the warm-card dialog below.
                                val onClickEvent: () -> Unit = {
                                    billPaymentViewModel.setSelectedPayee(payee)
                                    if (!(warmCardViewException.value as BillPaymentUiState.BillPayment).displayProblems) {
                                        navController.navigate(
                                            BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route
                                        )
                                    } else {
                                        billPaymentViewModel.toggleState {
                                            copy(displayProblems = true)
                                        }
                                        shouldShowWarmCardDialog.value = true
                                    }
                                }
                                // onEdit is always wired, but onClick runs the pay handler only
                                // when isSBCoSignatoryUserSegment is true, so for the co-signatory
                                // segment taps do nothing.
                                PayeeCard(
                                    payee = payee,
                                    amount = formattedAmount,
                                    date = formattedLastPayDate,
                                    dateDescription = lastPayDateReport,
                                    onEdit = editOnClick,
                                    showActions = true,
                                    onClick = { if (isSBCoSignatoryUserSegment) onClickEvent() }
                                )
                            }
                        }
                    } else if (!showEmptyPayees) {
                        // Reached when payees is empty. With the default showEmptyPayees of false
                        // the empty-state screen is shown, and when the caller passes true this
                        // area stays blank.
                        EmptyPayeeScreen(true)
                    }
                }
                // Feature flag read from the rules on each composition; the add-payee button needs
                // it as well as a segment other than co-signatory.
                val isPayeeModificationAllowed =
                    BANKING.getRules().hasFeature("billPayeeSmartSearch")
                if (isSBCoSignatoryUserSegment && isPayeeModificationAllowed) {
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = MaterialTheme.spacing.generic.sizeRef4,
                                    vertical = MaterialTheme.spacing.generic.sizeRef4,
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        val addPayeeContent =
                            stringResource(id = R.string.billpayment_add_payee)

                        // Remembered, so the action is rebuilt only when the observed payee-list
                        // state object, showNeedMoreInfo or navController changes. It also
                        // receives the showManagePayeeDialog flag, and the payee-list dialog below
                        // appears only while that flag is true.
                        val addPayeeOnClickEvent =
                            remember(localAccountResponse, showNeedMoreInfo, navController) {
                                GicNavigationAction(
                                        navController = navController,
                                        accountResponse = localAccountResponse,
                                        isNavigationAllowed = showManagePayeeDialog,
                                        shouldShowManagePayeesError = showNeedMoreInfo
                                )
                            }
                        // The remembered navigation action object is passed in as the button's
                        // click handler.
                        CustomPrimaryButton(
                            title = addPayeeContent,
                            onClick = addPayeeOnClickEvent,
                            fraction = MaterialTheme.spacing.fractions.floatRef1,
                        )
                    }
                }
            }
        }

        // Common Alert dialog to show validation warnings different transactions
        if (billPaymentUiState.displayProblems && shouldShowWarmCardDialog.value) {
            // Appears only when the state's displayProblems and the local flag are both true.
            // Dismissing or pressing OK clears both, so the dialog stays closed until a later
            // payee tap raises them again.
            AlertDialog(
                onDismissRequest = {
                    billPaymentViewModel.toggleState { copy(displayProblems = false) }
                    shouldShowWarmCardDialog.value = false
                },
                text = {
                    (warmCardViewException.value as? BillPaymentUiState.BillPayment)?.problems?.also {
                        val title: String? = null
                        // The state's problems text becomes the dialog body; because of the safe
                        // cast, a different state type or null problems leaves the body empty.
                        val message: String? = it
                        Column(
                            modifier = Modifier.padding(
                                top = MaterialTheme.spacing.generic.sizeRef20,
                                end = MaterialTheme.spacing.generic.sizeRef16,
                                start = MaterialTheme.spacing.generic.sizeRef16
                            )
                        ) {
                            title?.also {
                                Text(
                                    text = it,
                                    style = MaterialTheme.styles.descriptionAlertDialogTitle,
                                    maxLines = 2,
                                    softWrap = true,
                                    lineHeight = 18.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                            message?.also {
                                Text(
                                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef24),
                                    text = it,
                                    style = MaterialTheme.styles.descriptionAlertDialogBody,
                                    lineHeight = 18.sp,
                                    textAlign = TextAlign.Start
                                )
                            }
                        }
                    }
                },
                confirmButton = {
                    Row(
                        modifier =
                        Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(
                                    start = MaterialTheme.spacing.generic.sizeRef10,
                                    end = MaterialTheme.spacing.generic.sizeRef10
                                )

                        ) {
                            // Clears the view model flag and the local flag together, the same as
                            // onDismissRequest.
                            PopupDismissButton(
                                content = stringResource(id = R.string.dialog_ok_button),
                                onclick = {
                                    billPaymentViewModel.toggleState { copy(displayProblems = false) }
                                    shouldShowWarmCardDialog.value = false
                                }
                            )
                        }
                    }
                },
                dismissButton = null,
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape
            )
        }

        (localAccountResponse.value as ManagePayeesUiState.FetchPayeeListUiLoaded).let { uiState ->
            if (uiState.displayProblems && showManagePayeeDialog.value) {
                // The enclosing hard cast requires the payee-list state to be
                // FetchPayeeListUiLoaded whenever this branch composes. The dialog appears only
                // when that state's displayProblems and showManagePayeeDialog are both true.
                AlertDialog(
                    onDismissRequest = {
                        localManagePayeesViewmodel.toggleState { copy(displayProblems = false) }
                        showManagePayeeDialog.value = false
                    },
                    text = {
                        (localAccountResponse.value as ManagePayeesUiState.FetchPayeeListUiLoaded).problems?.let {
                            val title: String? = null
                            // The payee-list state's problems text becomes the body, and null
                            // problems leave the body empty.
                            val message: String? = it
                            Column(
                                modifier = Modifier.padding(
                                    top = MaterialTheme.spacing.generic.sizeRef20,
                                    end = MaterialTheme.spacing.generic.sizeRef10,
                                    start = MaterialTheme.spacing.generic.sizeRef10
                                )
                            ) {
                                title?.let {
                                    Text(
                                        text = it,
                                        style = MaterialTheme.styles.descriptionAlertDialogTitle,
                                        maxLines = 2,
                                        softWrap = true,
                                        lineHeight = 18.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                                message?.let {
                                    Text(
                                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.generic.sizeRef24),
                                        text = it,
                                        style = MaterialTheme.styles.descriptionAlertDialogBody,
                                        lineHeight = 18.sp,
                                        textAlign = TextAlign.Start
                                    )
                                }
                            }
                        }
                    },
                    confirmButton = {
                        Row(
                            modifier =
                            Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(
                                        start = MaterialTheme.spacing.generic.sizeRef10,
                                        end = MaterialTheme.spacing.generic.sizeRef10
                                    )
                            ) {
                                // Resets displayProblems on the manage-payees view model and
                                // clears the local flag, matching onDismissRequest.
                                PopupDismissButton(
                                    content = stringResource(id = R.string.dialog_ok_button),
                                    onclick = {
                                        localManagePayeesViewmodel.toggleState {
                                            copy(
                                                displayProblems = false
                                            )
                                        }
                                        showManagePayeeDialog.value = false
                                    }
                                )
                            }
                        }
                    },
                    dismissButton = null,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape
                )
            }
        }
    }
}
/**
 * Preview with one sample payee and the need-more-info prompt shown. viewModel and showEmptyPayees
 * take their defaults, so the screen still obtains both view models when it renders.
 */
@Preview
@Composable
fun ManagePayeesScreenPreview() {

    // Positional sample data for a single Payee.
    val payees = listOf(
        Payee(
            "11111",
            "0000",
            "99999",
            "123123",
            "Yo",
            "John Doe",
            listOf(),
            "12/12/2022",
            10.0f,
        ),
    )

    ManagePayeesScreen(
        navController = rememberNavController(),
        title = "Manage Payee",
        payees = payees,
        backPressed = {},
        launchNeedMoreInfo = {},
        windowSize = WindowSize.Compact,
        showNeedMoreInfo = true
    )
}
/**
 * Logs entry analytics once, then lays out a Scaffold whose top bar comes from
 * SetupManagePayeesTopBar and whose body is SetupPayeeScreenContent, padded by the Scaffold's
 * inner padding.
 */
@Composable
fun SetupManagePayeesScreenView(
    navController: NavController,
    showMessageCenter: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatBotEnabled: Boolean,
    viewModel: ManagePayeesViewModel,
    backPressed: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatStateDetails?>,
    chatBotEvent: ChatBotState,
    chatBotAction: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
) {
    val billPaymentAnalyticsTracking =
        LocalBillPaymentsAnalytics.current
    val brazeCustomEventLogger = LocalBrazeCustomEventLogger.current
    // Keyed on Unit, so the analytics step and the Braze event are sent once each time the view
    // enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // Reports step 1, select-payees, of the pay_bill form flow.
        billPaymentAnalyticsTracking.trackBillPaymentNewPaymentStateData(
            name = "select-payees",
            isFormView = true,
            stepNumber = 1,
            eventName = "pay_bill",
        )
        brazeCustomEventLogger.logCustomAppBoyEvent("BillPaymentsManagePayeesLandingPageCampaign")
    }

    // SetupManagePayeesTopBar returns a function that is called here with the current composer and
    // 0, and the navigation button is passed in cast to that two-argument function type, with the
    // unchecked-cast warning suppressed. In the same way, SetupPayeeScreenContent returns a
    // function that receives innerPadding.
    Scaffold(
        topBar = {

            @Suppress("UNCHECKED_CAST")
            SetupManagePayeesTopBar(
                topBarNavigationButton as Function2<Composer, Int, Unit>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                isChatBotEnabled,
                liveChatEvent,
                chatBotEvent,
                chatBotAction
            ).invoke(currentComposer, 0)
        },
        content = { innerPadding ->
            SetupPayeeScreenContent(
                viewModel,
                navController,
                showMessageCenter,
                backPressed,
                launchNeedMoreInfo,
                windowSize
            )(innerPadding)
        }
    )
}
