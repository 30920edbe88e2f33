/*
 * Builds the bill payment navigation host. It first picks the start screen from the entry flags,
 * then registers each screen and nested graph, wiring the host's callbacks into them. Two
 * remembered values carry data between destinations: merchantId is written by both payee searches
 * and read by the add payee form, and selectedPayee is written by the add payee confirmation and
 * read by the pay a bill form for a chosen payee. Some destinations reuse view models from entries
 * lower on the back stack or from the nested graph, so those entries must still be on the stack
 * when the screens open. The extension helpers at the end reset the stack to the landing screen,
 * check which screen the graph started on, open manage payees and scope view models to a parent
 * graph.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.AddPayeeWithDetailsViewModel
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.SetupBillPaymentLandingScreenView
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeConfirmationScreen
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeDetailScreen
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeReviewScreen
import com.norledex.billpayment.ui.views.screens.addpayee.SetupSearchScreenView
import com.norledex.billpayment.ui.views.screens.addpayee.SearchPayeeWebviewScreen
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentsDetailsScreen
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen
import com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesScreenView
import com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreen
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.models.ContextualInsightsWidgetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Composes the whole bill payment flow inside one NavHost. Messaging, chat and drawer inputs are
 * handed to each screen, and the flags choose where the flow begins. Flow state lives in remember,
 * so it lasts only while this composable stays in composition.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
fun SetUpNavGraph(
    navController: NavHostController,
    includeAcxDesign: Boolean,
    isUpForBillPayAccessFeatures: Boolean,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    goFinancial: Boolean,
    showAddFinService: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchAccounts: () -> Unit,
    windowSize: WindowSize,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    isMultiCurrencyEnabled: Boolean,
    backToManageTransaction: () -> Unit,
    isMessageCenterEnabled: Boolean = false,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    navigateToSeeAllPayeesFromDeepLink: Bundle? = null,
    forceNavigateToCancelPayments: Boolean = false,
    isCCPEnabled: Boolean,
    isJustAddedPayeeResult: Boolean = false,
    navigateToAddPayee: Boolean = false,
    addPayeeUrl: String? = "",
    onContextualInsightsClick: (accountId: String, widgetState: ContextualInsightsWidgetState) -> Unit,
    dropAndLiftResultScenario: Pair<Boolean, () -> Unit>?,
    navAction: () -> Unit,
    closeAction: () -> Unit,
    topBarNavigationButton: @Composable () -> Unit,
    onSystemBackButtonPressed: () -> Unit,
    disableDrawer: () -> Unit,
    onLinkToPayClicked: (String) -> Unit,
    backButton: (() -> Unit)? = {},
    setDestination: ((String) -> Unit)? = {},
) {
    // Keyed on the controller, so screens get the same lambda across recompositions, and a new one
    // only when a different controller is passed in.
    val navigateTo: (String) -> Unit = remember(navController) {
        { route -> navController.navigate(route) }
    }
    val scope = rememberCoroutineScope()
    var selectedDestination by remember { mutableStateOf<String?>(null) }

    // Flags are checked in order; the first one that is set picks the first screen
    val startWithPayABill = isMultiCurrencyEnabled ||
        navigateToSeeAllPayeesFromDeepLink != null ||
        isCCPEnabled ||
        (!isUpForBillPayAccessFeatures && DisplayUtils(LocalContext.current).isTabletOrLarger())
    // Example: navigateToAddPayee is true, isUpForBillPayAccessFeatures is true and every other
    // flag is off. startWithPayABill is false and the two cases before are false, so the start is
    // the search web view. With isUpForBillPayAccessFeatures off on a tablet, startWithPayABill
    // would be true and Pay a Bill would win.
    val startBillPayDestination = when {
        startWithPayABill -> BillPaymentScreensRoutes.PayABillScreens.route
        forceNavigateToCancelPayments -> BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route
        isJustAddedPayeeResult -> BillPaymentScreensRoutes.ManagePayeesScreen.route
        // The access features flag chooses between the web view payee search and the in-app search
        // screen.
        navigateToAddPayee -> if (isUpForBillPayAccessFeatures) {
            BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route
        } else {
            BillPaymentScreensRoutes.SearchPayeeScreen.route
        }
        // A non-empty deep link URL opens the nested add payee graph directly. merchantId was
        // seeded from that same URL, so the detail form starts with it.
        !addPayeeUrl.isNullOrEmpty() -> BillPaymentScreensRoutes.BillPaymentDetailsNavParentRoute.route
        else -> BillPaymentScreensRoutes.BillPaymentLandingScreen.route
    }

    // Set by the add payee confirmation just before it navigates to the selected-payee form. That
    // form pushes it into its view model; null means no payee is pushed.
    var selectedPayee by remember { mutableStateOf<Payee?>(null) }
    // Merchant picked in the search web view, or given by the add payee deep link; read by the
    // nested add payee graph.
    var merchantId by remember { mutableStateOf(addPayeeUrl.orEmpty()) }
    // Read on every recomposition and passed to both Pay a Bill destinations as their bottom help
    // text. A null value is shown as an empty string.
    val billPaymentProcessingInfo = AppConfigHelper.getBillPaymentProcessingInfo()

    // Hands system back to the host callback instead of leaving it to this graph.
    BackHandler {
        onSystemBackButtonPressed()
    }

    // The start destination comes from the flag checks above, so which screen sits at the root of
    // the back stack depends on the entry flags.
    NavHost(
        navController = navController,
        startDestination = startBillPayDestination
    ) {

        // Landing screen. It always shows the need-more-info entry and treats only the Compact
        // window size as compact.
        composable(
            route = BillPaymentScreensRoutes.BillPaymentLandingScreen.route
        ) {
            SetupBillPaymentLandingScreenView(
                navController = navController,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                showNeedMoreInfo = true,
                isCompact = windowSize == WindowSize.Compact,
                launchNeedMoreInfo = launchNeedMoreInfo,
                launchUpcomingTransactions = launchUpcomingTransactions,
                launchAutopay = launchAutopay,
                windowSize = windowSize,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                onContextualInsightsClick = onContextualInsightsClick,
                displayQuitBanner = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton
            )
        }

        // Default Pay a Bill entry. No model is passed, so the screen uses its own, and it
        // receives the see-all-payees deep link bundle. Starting a new payment resets the stack to
        // the landing screen.
        composable(
            route = BillPaymentScreensRoutes.PayABillScreens.route
        ) {
            SetupPayABillScreen(
                navController = navController,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                showBanner = false,
                isCompact = windowSize == WindowSize.Compact,
                launchNeedMoreInfo = launchNeedMoreInfo,
                launchAccounts = launchAccounts,
                backPressed = onSystemBackButtonPressed,
                windowSize = windowSize,
                isTablet = DisplayUtils(LocalContext.current).isTabletOrLarger(),
                onNewBillPaymentAction = { navController.navigateToBillPaymentLanding() },
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                bundle = navigateToSeeAllPayeesFromDeepLink,
                bottomHelpText = billPaymentProcessingInfo.orEmpty(),
                pair = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton,
                linkToPay = onLinkToPayClicked
            )
        }

        // Pay a Bill for a payee that was just added. It gets a view model scoped to this entry.
        composable(
            route = BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route
        ) {
            val model: BillPaymentViewModel = hiltViewModel()
            // Runs on every recomposition, not once, so the model keeps getting the payee as long
            // as selectedPayee is non-null.
            selectedPayee?.let { model.setSelectedPayee(it) }
            SetupPayABillScreen(
                navController = navController,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                showBanner = false,
                isCompact = windowSize == WindowSize.Compact,
                launchNeedMoreInfo = launchNeedMoreInfo,
                launchAccounts = launchAccounts,
                model = model,
                backPressed = onSystemBackButtonPressed,
                windowSize = windowSize,
                isTablet = DisplayUtils(LocalContext.current).isTabletOrLarger(),
                onNewBillPaymentAction = { navController.navigateToBillPaymentLanding() },
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                bottomHelpText = billPaymentProcessingInfo.orEmpty(),
                pair = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton,
                linkToPay = onLinkToPayClicked
            )
        }

        // Web view payee search. Its URL is read from app config once, while this entry stays
        // composed.
        composable(
            route = BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route
        ) {
            // merchantId is set before navigating, so the nested detail form reads the picked
            // merchant. Link card requests go to the host with an empty argument.
            SearchPayeeWebviewScreen(
                url = remember { AppConfigHelper.getWebViewUrlBillPayeeSearch() },
                onNavigateToPayeeDetailsRequested = { id ->
                    merchantId = id
                    navigateTo(BillPaymentScreensRoutes.BillPaymentDetailsNavParentRoute.route)
                },
                onNavigateToLinkCardRequested = { onLinkToPayClicked("") },
                onCloseButtonClicked = {
                    if (navController.isNavRootAddPayee()) {
                        // When the graph started on this web view there is nothing of its own to
                        // go back to, so closing hands control back to the host.
                        closeAction()
                    } else {
                        // Otherwise the web view was opened from another screen, which popping
                        // brings back.
                        navController.popBackStack()
                    }
                }
            )
        }

        composable(
            route = BillPaymentScreensRoutes.SearchPayeeScreen.route
        ) {
            // In-app payee search. Its back action goes to the host's manage transaction callback,
            // and a picked payee is forwarded to the link to pay callback.
            SetupSearchScreenView(
                navController = navController,
                linkToPayEnabled = true,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isChatBotEnabled = chatBotEvent.hasChatBotFeature,
                viewModel = hiltViewModel(),
                backPressed = backToManageTransaction,
                launchNeedMoreInfo = launchNeedMoreInfo,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                chatBotAction = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton,
                onPayeeSelected = onLinkToPayClicked
            )
        }

        // This destination draws no UI. It only watches the search screen's view model and
        // forwards a picked merchant into the nested add payee graph.
        composable(
            route = BillPaymentScreensRoutes.AddPayeeScreen.route
        ) {
            // The merchant picked in the payee search (its view model holds it) opens, in this
            // entry's place, the add payee form of the nested graph, as the web view search does.
            val searchEntry = remember(it) { navController.getBackStackEntry(BillPaymentScreensRoutes.SearchPayeeScreen.route) }
            // Only the AddPayee state carries a merchant. Any other state, or no selection, gives
            // null.
            val picked = (hiltViewModel<AddPayeeViewModel>(searchEntry).addPayeeUiState.collectAsState().value as? AddPayeeUiState.AddPayee)?.selectedMerchant
            LaunchedEffect(picked) {
                // With no pick the effect ends without navigating. It runs again only when the
                // picked merchant changes.
                merchantId = picked?.id ?: return@LaunchedEffect
                // Example: the stack is [Search, AddPayee] and merchant id "m1" is picked.
                // merchantId becomes "m1", and the stack becomes [Search, add payee graph / detail
                // form], so back from the form returns to the search.
                navController.navigate(BillPaymentScreensRoutes.BillPaymentDetailsNavParentRoute.route) {
                    popUpTo(BillPaymentScreensRoutes.AddPayeeScreen.route) { inclusive = true }
                }
            }
        }

        // Manage payees list. Back simply pops, and the chat LiveData is cast to the nullable type
        // the screen expects.
        composable(
            route = BillPaymentScreensRoutes.ManagePayeesScreen.route
        ) {
            @Suppress("UNCHECKED_CAST")
            SetupManagePayeesScreenView(
                navController = navController,
                showMessageCenter = isMessageCenterEnabled,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isChatBotEnabled = chatBotEvent.hasChatBotFeature,
                viewModel = hiltViewModel(),
                backPressed = { navController.popBackStack() },
                launchNeedMoreInfo = launchNeedMoreInfo,
                windowSize = windowSize,
                liveChatEvent = liveChatEvent as LiveData<LiveChatStateDetails?>,
                chatBotEvent = chatBotEvent,
                chatBotAction = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton,
            )
        }

        // Edit payee. It is only reachable while the manage payees entry is on the stack, because
        // getBackStackEntry throws otherwise.
        composable(
            route = BillPaymentScreensRoutes.EditPayeeScreen.route
        ) {
            // Shares the manage payees screen's view model, whose selected payee it edits.
            val parentEntry = remember(it) { navController.getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route) }
            // The edited payee comes from the shared ManagePayeesViewModel, so edits are visible
            // to the list when this screen pops back to it.
            EditPayeeScreen(
                isChatEnabled = chatBotEvent.hasChatBotFeature,
                messageCenterCount = messageCenterCount,
                loadChatBot = loadChatBot,
                viewModel = hiltViewModel<ManagePayeesViewModel>(parentEntry),
                backPressed = { navController.popBackStack() },
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                showDrawer = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton
            )
        }

        // The screens of this graph share one AddPayeeWithDetailsViewModel
        navigation(
            startDestination = BillPaymentScreensRoutes.AddPayeeDetailScreen.route,
            route = BillPaymentScreensRoutes.BillPaymentDetailsNavParentRoute.route
        ) {
            // First screen of the nested graph. sharedViewModel gives detail, review and
            // confirmation the same view model while the graph is on the stack.
            composable(
                route = BillPaymentScreensRoutes.AddPayeeDetailScreen.route
            ) { navBackStackEntry ->
                val viewModel = navBackStackEntry.sharedViewModel<AddPayeeWithDetailsViewModel>(navController)
                // Assigned on every recomposition, so the view model always holds the merchant
                // last chosen by either search or by the deep link.
                viewModel.merchantId = merchantId
                // The initial empty value means nothing is pending. Emitting a route string asks
                // this screen to navigate there.
                val navDest by viewModel.navDest.collectAsState("")

                // Keyed on the route value, so the same route emitted twice in a row navigates
                // only once.
                LaunchedEffect(navDest) {
                    navDest.takeIf { it.isNotEmpty() }?.let { navController.navigate(it) }
                }

                AddPayeeDetailScreen(
                    addPayeeDetailsUiState = viewModel.addPayeeDetailsUiStateFlow.collectAsState().value,
                    onEvent = viewModel::onEvent,
                    onBackPress = { navController.popBackStack() },
                    onCloseButtonClicked = backToManageTransaction
                )
            }

            // Review step. It uses the same shared view model and route-driven navigation as the
            // detail form, but leaves merchantId alone.
            composable(
                route = BillPaymentScreensRoutes.AddPayeeReviewScreen.route
            ) { navBackStackEntry ->
                val viewModel = navBackStackEntry.sharedViewModel<AddPayeeWithDetailsViewModel>(navController)
                val navDest by viewModel.navDest.collectAsState("")

                LaunchedEffect(navDest) {
                    navDest.takeIf { it.isNotEmpty() }?.let { navController.navigate(it) }
                }

                AddPayeeReviewScreen(
                    onEvent = viewModel::onEvent,
                    addPayeeDetailsUiState = viewModel.addPayeeDetailsUiStateFlow.collectAsState().value,
                    onBackPress = { navController.popBackStack() },
                    onCloseButtonClicked = backToManageTransaction
                )
            }

            // Final add payee step. Besides plain routes, it handles a home signal and the
            // pay-this-payee route.
            composable(
                route = BillPaymentScreensRoutes.AddPayeeConfirmationScreen.route
            ) { navBackStackEntry ->
                val viewModel = navBackStackEntry.sharedViewModel<AddPayeeWithDetailsViewModel>(navController)
                val navDest by viewModel.navDest.collectAsState("")
                // Resets the back stack to the landing screen. It is used both for the close
                // button and for the home signal.
                val navigateToHome = {
                    navController.navigateToBillPaymentLanding()
                }

                LaunchedEffect(navDest) {
                    navDest.takeIf { it.isNotEmpty() }?.let {
                        // "NAVIGATE_TO_HOME" is a signal, not a route, so it must be matched
                        // before the generic navigate, which would not find a destination for it.
                        when (it) {
                            "NAVIGATE_TO_HOME" -> navigateToHome.invoke()
                            BillPaymentScreensRoutes.PayABillFormForSelectedPayee.route -> {
                                // The added payee is copied out before navigating, because the
                                // selected-payee form reads selectedPayee on its first
                                // composition.
                                selectedPayee = viewModel.addPayeeDetailsUiStateFlow.value.addedPayee
                                navController.navigate(it)
                            }
                            else -> navController.navigate(it)
                        }
                    }
                }

                AddPayeeConfirmationScreen(
                    addPayeeDetailsUiState = viewModel.addPayeeDetailsUiStateFlow.collectAsState().value,
                    onEvent = viewModel::onEvent,
                    onCloseButtonClicked = navigateToHome
                )
            }
        }

        // Payment history for cancelling bill payments. It can be a start destination when
        // cancellation is forced.
        composable(
            route = BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route
        ) {
            // One analytics tracker per entry, kept across recompositions.
            val billPaymentsAnalytics = remember { BillPaymentsAnalyticsTracking() }

            // Keyed on Unit, so the history screen view is tracked once each time this entry
            // enters composition, not on every recomposition.
            LaunchedEffect(Unit) {
                billPaymentsAnalytics.trackBillPaymentState("payments-history")
            }

            // The returned content is invoked with this entry. Selecting an item opens the chat
            // bot, and back from the masthead or onBack resets the stack to landing.
            CancelBillPaymentsHistoryContent(
                navController = navController,
                messageCounter = messageCenterCount,
                onBack = { navController.navigateToBillPaymentLanding() },
                isEnabled = isMessageCenterEnabled,
                onItemSelected = {
                    loadChatBot.invoke(true)
                },
                onRefresh = loadMessageCenter,
                windowSize = windowSize,
                liveData = liveChatEvent,
                chatBotState = chatBotEvent,
                pairArg = dropAndLiftResultScenario,
                onCancel = { navController.popBackStack() },
                showDialog = false,
                onExit = navAction,
                onAction = { navigationType ->
                    when (navigationType) {
                        // Drawer taps go to the host's navigation action, back pops, and other
                        // masthead types are ignored.
                        MastheadNavigationType.DRAWER -> navAction()
                        MastheadNavigationType.BACK -> navController.popBackStack()
                        else -> Unit
                    }
                }
            ).invoke(it)
        }

        // Payment details. It is only reachable with the history entry on the back stack, because
        // getBackStackEntry throws otherwise.
        composable(
            route = BillPaymentScreensRoutes.CancelBillPaymentsDetailsScreen.route
        ) {
            // Shares the history screen's view model, which holds the tapped transaction.
            val parentEntry = remember(it) { navController.getBackStackEntry(BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.route) }
            // The history screen's view model holds the tapped payment, so both screens read the
            // same state.
            val viewModel: CancelBillPaymentsViewModel = hiltViewModel(parentEntry)
            @Suppress("UNCHECKED_CAST")
            CancelBillPaymentsDetailsScreen(
                uiState = viewModel.uiState.collectAsState().value,
                billPaymentsAnalytics = remember { BillPaymentsAnalyticsTracking() },
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                isEnabled = isMessageCenterEnabled,
                loadChatBot = loadChatBot,
                windowSize = windowSize,
                liveChatEvent = liveChatEvent as LiveData<LiveChatStateDetails?>,
                chatBotEvent = chatBotEvent,
                viewModel = viewModel,
                reviewPaymentsAction = { navController.popBackStack() },
                errorDialogInputs = dropAndLiftResultScenario,
                topBarNavigationButton = topBarNavigationButton
            )
        }
    }
}

/**
 * Leaves the landing screen as the only destination on the back stack, so back from there goes to
 * the host's handler rather than to earlier flow screens.
 */
fun NavHostController.navigateToBillPaymentLanding() {
    navigate(BillPaymentScreensRoutes.BillPaymentLandingScreen.route) {
        // Popping up to and including the root graph clears every earlier entry, so finished or
        // abandoned flows cannot be reached with back.
        popUpTo(graph.id) { inclusive = true }
    }
}

// Whether the graph was opened directly on the add payee web view
internal fun NavHostController.isNavRootAddPayee(): Boolean {
    // Compares against the graph's start route, not the current screen. The result stays true for
    // the whole session whenever the flow began on the web view.
    val addPayeeStartDestination = BillPaymentScreensRoutes.SearchPayeeWebViewScreen.route
    val currentStartDestination = graph.startDestinationRoute
    return (currentStartDestination == addPayeeStartDestination)
}

// MANAGE PAYEE
internal fun NavHostController.navigateToManagePayee(populateAdrivenPayeeList: Boolean) {
    // Either way, every screen above the root graph is popped before manage payees opens. The flag
    // only decides whether the root graph's own entry is popped too.
    navigate(BillPaymentScreensRoutes.ManagePayeesScreen.route) {
        popUpTo(graph.id) { inclusive = populateAdrivenPayeeList }
    }
}

// View model scoped to the parent navigation graph, or to the current entry when there is none
@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.sharedViewModel(navController: NavHostController): T {
    // Nested graph destinations share a view model scoped to their parent graph entry. A
    // destination with no parent route falls back to one scoped to itself.
    val navGraphRoute = destination.parent?.route ?: return hiltViewModel()
    // The lookup runs once per entry, and it throws if the parent graph is not on the back stack.
    val parentEntry = remember(this) {
        navController.getBackStackEntry(navGraphRoute)
    }
    return hiltViewModel(parentEntry)
}
