/*
 * Builds the bill payment landing screen in Compose. SetupBillPaymentLandingScreenView collects
 * the bill payment and chat view model states, asks the model once for the widget URL, and wraps
 * everything in a themed root scaffold with a top bar, a message center action, a proactive chat
 * button and an animated banner. It then hands the collected bill payment state to
 * PayBillLandingScreen. That screen draws the need-more-info row, the landing card and an optional
 * contextual insights widget, whose look depends on the widget's opt-in state. Both composables
 * share one ScrollState, so the root scaffold and the landing column track the same scroll
 * position. The hosting context must be a ComponentActivity, and the bill payment state must be
 * the BillPayment subtype.
 */
package com.norledex.billpayment.ui.views.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.utils.landingScreenPadding
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.components.BillPaymentNeedMoreInfo
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.ActionMessageCenter
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.components.chat.ProactiveChatFABComponent
import com.norledex.composeui.components.chat.rememberShowFAB
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsContent
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize
import com.norledex.composeui.utils.getDeviceHorizontalPaddingContextualInsightsBuffer
import com.norledex.home.ui.WebInsightsCardItem
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Draws the landing body as one scrollable column: the need-more-info row (non-Simplii brands
 * only), a card holding the landing actions, and a row for the contextual insights widget when the
 * state carries one.
 */
@Composable
fun PayBillLandingScreen(
    navController: NavController,
    showNeedMoreInfo: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    billPaymentUiState: BillPaymentUiState,
    windowSize: WindowSize,
    onContextualInsightsClick: (String, ContextualInsightsWidgetState) -> Unit,
    scrollState: ScrollState
) {
    // Analytics tracker taken from the composition local, so whichever provider wraps this screen
    // receives the landing event.
    val tracking = LocalBillPaymentsAnalytics.current
    // The window size chooses a padding pair; only its vertical part is applied, to the outer
    // column.
    val (horizontalPadding, verticalPadding) = landingScreenPadding(windowSize)
    // Decides which route the manage-payees nudge opens; see nudgeCallback.
    val isCompact = windowSize == WindowSize.Compact

    // Keyed on Unit, so the landing analytics event fires once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit){
        tracking.trackBillPaymentLandingAndEditPayeeDetailsState("bill-payments", "")
    }

    // Wraps nudgeCallback with this composition's isCompact and navController, so the card content
    // can trigger navigation without knowing about window sizes.
    val onNudgeClick = {
        nudgeCallback(isCompact, navController)
    }

    // verticalScroll uses the caller's ScrollState, which is the same instance the root scaffold
    // receives, so both see one scroll position.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Simplii-branded builds skip the need-more-info entry entirely; every other brand shows
        // it centred across the full width.
        if (LocalSimpliiBrandChecker.current.isSimplii().not()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                BillPaymentNeedMoreInfo(
                    launchNeedMoreInfo = launchNeedMoreInfo
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The landing actions sit on a white elevated card with sizeRef16 padding on every
            // side.
            Card(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
                backgroundColor = Color.White,
                elevation = MaterialTheme.spacing.generic.sizeRef4
            ) {
                // Arguments are positional, so their order must match PayBillLandingContent's
                // parameter order.
                PayBillLandingContent(
                    showNeedMoreInfo,
                    navController,
                    onNudgeClick,
                    launchAutopay,
                    launchUpcomingTransactions
                )
            }
        }

        // A hard cast: the state must be BillPaymentUiState.BillPayment, and any other subtype
        // throws ClassCastException during composition.
        val widget =
            (billPaymentUiState as BillPaymentUiState.BillPayment).contextualInsightsWidget
        // When the state has no widget, nothing is drawn below the card.
        widget?.let { contextualInsightsWidget ->
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The widget state picks the content. Pre shows the pre-opt-in list, Transition
                // shows one card, Post shows the web card, and any other state draws nothing.
                when (contextualInsightsWidget.widgetState) {
                    // Every card in preOptInInsights is shown, and clicks are reported together
                    // with the Pre state so the handler can tell which stage produced the id.
                    ContextualInsightsWidgetState.Pre -> {
                        ContextualInsightsCardsContent(
                            modifier = Modifier
                                .padding(
                                    horizontal = getDeviceHorizontalPaddingContextualInsightsBuffer(
                                        MaterialTheme.spacing.generic.sizeRef8
                                    )
                                )
                                .widthIn(max = MaterialTheme.spacing.generic.sizeRef500),
                            contextualInsightsCards = contextualInsightsWidget.preOptInInsights,
                            onClickAction = { onContextualInsightsClick(it, ContextualInsightsWidgetState.Pre) }
                        )
                    }

                    // Transition draws only when transitionInsight is non-null. That single
                    // insight is wrapped in a one-item list so the same card component can be
                    // reused.
                    ContextualInsightsWidgetState.Transition -> {
                        contextualInsightsWidget.transitionInsight?.let {
                            ContextualInsightsCardsContent(
                                modifier = Modifier
                                    .padding(
                                        horizontal = getDeviceHorizontalPaddingContextualInsightsBuffer(
                                            MaterialTheme.spacing.generic.sizeRef8
                                        )
                                    )
                                    .widthIn(max = MaterialTheme.spacing.generic.sizeRef500),
                                contextualInsightsCards = listOf(it),
                                onClickAction = { id -> onContextualInsightsClick(id, ContextualInsightsWidgetState.Transition) }
                            )
                        }
                    }

                    // Post draws a section header above a fixed-height list holding the web
                    // insights card, capped at sizeRef500 wide like the other states.
                    ContextualInsightsWidgetState.Post -> {
                        // Cards get taller as the system font scale grows
                        val cardHeight = when {
                            // Checked in order, so a font scale of 1.0 gets sizeRef180, 1.5 fails
                            // this test and gets sizeRef200, and 2.0 falls through to sizeRef248.
                            LocalDensity.current.fontScale <= 1.4f -> MaterialTheme.spacing.generic.sizeRef180
                            LocalDensity.current.fontScale <= 1.9f -> MaterialTheme.spacing.generic.sizeRef200
                            else -> MaterialTheme.spacing.generic.sizeRef248
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .widthIn(max = MaterialTheme.spacing.generic.sizeRef500)
                        ) {
                            SectionHeader(
                                Modifier
                                    .padding(horizontal = MaterialTheme.spacing.generic.sizeRef16)
                                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef16),
                                stringResource(R.string.home_contextual_insights_header)
                            )
                            // The list is given exactly cardHeight, so its single item is clipped
                            // or padded to the same height the card is built for.
                            LazyColumn(modifier = Modifier.height(cardHeight)) {
                                // The post-opt-in insights are the widget's web card, sized by
                                // cardHeight.
                                item {
                                    // WebInsightsCardItem returns a function that is invoked at
                                    // once with this item's scope; cardHeight.value passes the
                                    // height as a bare dp number.
                                    WebInsightsCardItem(contextualInsightsWidget, cardHeight.value).invoke(this)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Entry composable for the landing route. It gathers the view model states and chat state, builds
 * the scaffold chrome, and places PayBillLandingScreen below an optional dismissible banner.
 */
@Composable
fun SetupBillPaymentLandingScreenView(
    navController: NavController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (loadForLoyalty: Boolean) -> Unit,
    showNeedMoreInfo: Boolean,
    isCompact: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    model: BillPaymentViewModel = hiltViewModel(),
    onContextualInsightsClick: (String, ContextualInsightsWidgetState) -> Unit,
    displayQuitBanner: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // Analytics are used here by the quit banner's dismiss tap and the proactive chat actions.
    val tracking = LocalBillPaymentsAnalytics.current
    val context = LocalContext.current
    // The context is cast to ComponentActivity, so this composable must be hosted directly in one.
    // ChatViewModel is scoped to that activity, not to this navigation entry, so its state
    // outlives this screen.
    val chatViewModel = viewModel<ChatViewModel>(viewModelStoreOwner = context as ComponentActivity)
    // Chat state drives the chat button's appearance; each emission recomposes the button.
    val uiState by chatViewModel.stateFlow.collectAsState()
    // Each new bill payment state recomposes the landing body through PayBillLandingScreen.
    val billPaymentModuleUiState by model.billPaymentUiState.collectAsState()
    // Created here rather than in PayBillLandingScreen so the same instance can be handed to both
    // the root scaffold and the scrolling column.
    val scrollState = rememberScrollState()
    // Visibility of the chat button follows the current back stack entry's lifecycle; the
    // lifecycle passed is null when the back stack has no entry.
    val showFab by rememberShowFAB(navController.currentBackStackEntry?.lifecycle)

    // Runs once per entry into composition, asking the model to fetch the widget URL that feeds
    // the contextual insights widget.
    LaunchedEffect(key1 = Unit) { model.requestWidgetUrl() }

    // The CIBC theme choice comes from a boolean resource, so the build variant decides it rather
    // than runtime state.
    BankingTheme(
        isCibc = booleanResource(R.bool.build_variant_cibc)
    ) {
        // The root fills the screen, and its analytics screen name is looked up in the mapping,
        // falling back to the raw landing page key when the map has no entry.
        RootViewComposable(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    // Marks the whole root as one accessibility traversal group, so its children
                    // are read together.
                    isTraversalGroup = true
                    // Within that group, an index of 1f places the root after siblings that keep
                    // the default index of 0.
                    traversalIndex = 1f
                },
            activeScreenName = BillPaymentAnalyticMapping.getScreenNameMap()[BILLPAYMENT_LANDING_PAGE]
                ?: BILLPAYMENT_LANDING_PAGE,
            activeSiteSection = BILL_PAYMENTS_SITE_SECTION,
            scaffoldState = rememberScaffoldState(),
            topBar = {
                CenterTopAppBar(
                    title = stringResource(R.string.billpayment_masthead_title),
                    navigationIcon = topBarNavigationButton,
                    actions = {
                        ActionMessageCenter(
                            messageCenterCount = messageCenterCount,
                            onClick = loadMessageCenter
                        )
                    },
                )
            },
            scrollState = scrollState
        ) { rootPadding, _ ->
            ProactiveChatFABComponent(
                onClickFab = { loadChatBot(true) },
                onClickProactiveBanner = { ProactiveChatBubbleAction(chatViewModel, tracking, 0).invoke() },
                onCloseProactiveBanner = { ProactiveChatBubbleAction(chatViewModel, tracking, 1).invoke() },
                onShowProactiveBanner = { ProactiveChatBubbleAction(chatViewModel, tracking, 2).invoke() },
                chatState = uiState.chatState,
                showBanner = chatViewModel.shouldShowProactiveBanner(),
                showFAB = showFab,
                bannerText = AppConfigHelper.getBillPaymentProactiveChat()
            )

            // The content slot holds the quit banner above the landing body. The banner is shown
            // only when displayQuitBanner is non-null and its first value is true, and it expands
            // and fades in or out over 500 ms from the top. Tapping cancel first records the
            // dismiss event, then calls the pair's callback, which is expected to clear the flag.
            VerticalBackgroundComposable(
                content = {
                    AnimatedVisibility(
                        visible = displayQuitBanner?.first == true,
                        enter = expandVertically(
                            expandFrom = Alignment.Top, animationSpec = tween(500)
                        ) + fadeIn(
                            animationSpec = tween(500)
                        ),
                        exit = shrinkVertically(
                            shrinkTowards = Alignment.Top, animationSpec = tween(500)
                        ) + fadeOut(
                            animationSpec = tween(500)
                        ),
                        content = {
                            AdaptivePadding(
                                requiresAdaptiveSizing = true,
                                content = {
                                    Column(
                                        modifier = Modifier
                                            .padding(
                                                Dimens.spacingRef4
                                            )
                                            .testTag(EDIT_PAYEE_DETAILS_DIALOG_CANCEL_NOTIFICATION),
                                        horizontalAlignment = Alignment.CenterHorizontally,
                                        content = {
                                            PortalServicesUnavailableBannerComponent(
                                                description = stringResource(
                                                    id = R.string.edit_payee_details_globally_unavailable_message
                                                ),
                                                isUrgent = false,
                                                onCancelClicked = {
                                                    tracking.trackEditPayeeDetailsDialogDismissTap(
                                                        BILLPAYMENT_LANDING_PAGE
                                                    )
                                                    displayQuitBanner?.second?.invoke()
                                                }
                                            )
                                        }
                                    )
                                }
                            )
                        }
                    )
                },
                paddingValues = rootPadding
            ) {
                // Receives the collected state value rather than the flow, so it recomposes
                // whenever the model emits.
                PayBillLandingScreen(
                    navController = navController,
                    showNeedMoreInfo = showNeedMoreInfo,
                    launchNeedMoreInfo = launchNeedMoreInfo,
                    launchUpcomingTransactions = launchUpcomingTransactions,
                    launchAutopay = launchAutopay,
                    billPaymentUiState = billPaymentModuleUiState,
                    windowSize = windowSize,
                    onContextualInsightsClick = onContextualInsightsClick,
                    scrollState = scrollState
                )
            }
        }
    }
}

/**
 * The manage-payees card opens the manage payees screen on compact windows and the tablet screens,
 * which hold the payees, otherwise.
 */
private fun nudgeCallback(isCompact: Boolean, navController: NavController) {
    // isCompact is true only for WindowSize.Compact, so every other window size takes the tablet
    // route.
    if (isCompact) {
        navController.navigate(BillPaymentScreensRoutes.ManagePayeesScreen.route)
    } else {
        navController.navigate(BillPaymentScreensRoutes.PayABillTabletScreens.route)
    }
}
