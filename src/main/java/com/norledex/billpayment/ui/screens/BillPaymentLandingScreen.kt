/*
 * Builds the bill payment landing screen in Jetpack Compose: a scrolling column with an optional
 * info banner, a card of navigation options, and a contextual insights area chosen by the widget
 * state in the UI state. SetupBillPaymentLandingScreenView is the entry point. It collects the
 * view model's state, starts one data load, and wraps the content in the themed Scaffold with a
 * back button and message and chat actions. It then passes that state and the caller's launch
 * callbacks to PayBillLandingScreen, which only renders. Navigation uses string routes on the
 * passed NavController, and the other actions go back to the caller through lambdas.
 */
package com.norledex.billpayment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.modules.welvilia.WebContexualInsightsCard
import com.norledex.billpayment.analytics.tracking.LocalBillPaymentsAnalytics
import com.norledex.billpayment.ui.components.CustomCard
import com.norledex.billpayment.ui.components.NeedMoreInfoComponent
import com.norledex.billpayment.ui.viewmodel.BillPaymentUiState
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.composeui.components.Actions
import com.norledex.composeui.components.Back
import com.norledex.composeui.components.CenterTopAppBar
import com.norledex.composeui.components.SectionHeader
import com.norledex.composeui.contextualInsights.ContextualInsightsCardsContent
import com.norledex.composeui.data.LocalSimpliiBrand
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.composeui.utils.WindowSize
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.LocalSpacing
import com.norledex.theme.Theme
import common.MessageCenterCount
import dimensions.scaledPadding
import kotlin.math.ceil

/**
 * Renders the landing content from the given state and flags and holds no state of its own, so
 * each change to billPaymentUiState, hasAutoPay or windowSize recomposes it. Clicks either
 * navigate by route or call the matching launcher lambda.
 */
@Composable
fun PayBillLandingScreen(
    navController: NavController,
    hasAutoPay: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    billPaymentUiState: BillPaymentUiState,
    windowSize: WindowSize,
    onContextualInsightsClick: (String, ContextualInsightsWidgetState) -> Unit
) {
    // Read from a composition local, so the nearest provider above this composable decides which
    // tracker gets the screen event.
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current

    val isCompact: Boolean = windowSize == WindowSize.Compact
    // Splits the margin ratio of the screen width across two sides and rounds up to whole dp. For
    // example, 411 dp wide with a ratio of 0.1 gives 41.1 / 2 = 20.55, which rounds to 21.
    val sideMargin = ceil(LocalConfiguration.current.screenWidthDp.toDouble() * LocalSpacing.current.marginRatio / 2)
    val compactMargin = LocalSpacing.current.paddingSmall
    val verticalMargin = LocalSpacing.current.paddingSmall
    // Compact windows use the fixed small padding as the start margin, and wider ones use the
    // width-derived margin. Vertical padding is the same small spacing in both cases.
    val (startMargin, verticalPadding) = if (isCompact) {
        Pair(compactMargin, verticalMargin)
    } else {
        Pair(sideMargin.dp, verticalMargin)
    }

    val isCompactScreen = windowSize == WindowSize.Compact

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition, so the state event is not tracked again while the screen stays shown.
    LaunchedEffect(Unit) {
        billPaymentsAnalytics.trackState("bill-payments", "")
    }

    // The manage payees option picks its route by window size: "ManagePayeesScreen" on compact
    // windows and "PayABillScreens" otherwise.
    val navigateTo = {
        navController.navigate(if (isCompactScreen) "ManagePayeesScreen" else "PayABillScreens")
    }

    // The whole column scrolls vertically, which is why nested lazy lists below must be given a
    // fixed height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner depends on the brand from the composition local, and the same check hides the
        // cancel payments option further down.
        if (!LocalSimpliiBrand.current.isSimplii()) {
            // Need more info banner, not shown for Simplii
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                NeedMoreInfoComponent(launchNeedMoreInfo = launchNeedMoreInfo)
            }
        }

        // Main functionality buttons
        Row {
            // Each option after the first is preceded by its own divider, inside the same
            // condition as the option. Separators therefore only appear between options that are
            // actually shown.
            Card(
                modifier = Modifier.padding(LocalSpacing.current.paddingMedium),
                backgroundColor = Color.White,
                elevation = LocalSpacing.current.paddingSmall
            ) {
                Column {
                    Row {
                        CustomCard(
                            imageId = R.drawable.ic_bill_payment_pay_a_bill,
                            title = stringResource(id = R.string.billpayment_pay_a_bill_landing),
                            text = stringResource(id = R.string.billpayment_pay_a_bill_contextual_landing),
                            onClick = {
                                navController.navigate("PayABillScreens")
                            },
                        )
                    }

                    Divider(
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingMedium),
                        color = Color.LightGray
                    )

                    Row {
                        CustomCard(
                            imageId = R.drawable.ic_bill_payment_manage_payees,
                            title = stringResource(id = R.string.billpayment_manage_payees_landing),
                            text = stringResource(id = R.string.billpayment_manage_payees_contextual_landing),
                            onClick = navigateTo,
                        )
                    }

                    // The divider sits inside the brand condition, so hiding the cancel option
                    // leaves no stray line.
                    if (!LocalSimpliiBrand.current.isSimplii()) {
                        Divider(
                            modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingMedium),
                            color = Color.LightGray
                        )

                        Row {
                            CustomCard(
                                imageId = R.drawable.ic_bill_payment_cancel_bill_payments,
                                title = stringResource(id = R.string.billpayment_cancel_bill_payments_landing),
                                text = stringResource(id = R.string.billpayment_cancel_bill_payments_contextual_landing),
                                onClick = { navController.navigate("CancelBillPaymentsHistoryScreen") }
                            )
                        }
                    }

                    // The autopay option is shown only when the caller reports autopay is
                    // available. Clicking it goes through the caller's launcher instead of a
                    // route.
                    if (hasAutoPay) {
                        Divider(
                            modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingMedium),
                            color = Color.LightGray
                        )

                        Row {
                            CustomCard(
                                imageId = R.drawable.ic_bill_payment_autopay,
                                title = stringResource(id = R.string.billpayment_autopay_landing),
                                text = stringResource(id = R.string.billpayment_autopay_contextual_landing),
                                onClick = { launchAutopay() },
                            )
                        }
                    }

                    // The upcoming bills option is always present, so its divider is
                    // unconditional. It is never the first row, so the divider always has an
                    // option above it.
                    Divider(
                        modifier = Modifier.padding(horizontal = LocalSpacing.current.paddingMedium),
                        color = Color.LightGray
                    )

                    Row {
                        CustomCard(
                            imageId = R.drawable.ic_bill_payment_upcoming,
                            title = stringResource(id = R.string.billpayment_upcoming_bills_landing),
                            text = stringResource(
                                id = R.string.billpayment_manage_transactions_contextual_landing
                            ),
                            onClick = { launchUpcomingTransactions() },
                        )
                    }
                }
            }
        }

        // The insights widget is read from the BillPayment variant of the UI state.
        val contextualInsightsWidget =
            (billPaymentUiState as BillPaymentUiState.BillPayment).contextualInsightsWidget

        // When the state carries no widget, nothing is drawn below the options card.
        contextualInsightsWidget?.let { insightsWidget ->
            Row {
                when (insightsWidget.state) {
                    // Pre shows the full list of pre-insights. The click callback gets the
                    // position reported by the card content, tagged with Pre.
                    ContextualInsightsWidgetState.Pre -> {
                        ContextualInsightsCardsContent(
                            Modifier
                                .padding(horizontal = scaledPadding(LocalSpacing.current.paddingMedium))
                                .width(LocalSpacing.current.contextualInsightsWidth),
                            insightsWidget.preInsights,
                            { pos -> onContextualInsightsClick(pos, ContextualInsightsWidgetState.Pre) }
                        )
                    }
                    ContextualInsightsWidgetState.Transition -> {
                        // Transition holds at most one comparison insight, so it is wrapped in a
                        // one-item list. A null insight draws nothing.
                        insightsWidget.transitionInsights?.let { comparisonInsight ->
                            ContextualInsightsCardsContent(
                                Modifier
                                    .padding(horizontal = scaledPadding(LocalSpacing.current.paddingMedium))
                                    .width(LocalSpacing.current.contextualInsightsWidth),
                                listOf(comparisonInsight),
                                { pos -> onContextualInsightsClick(pos, ContextualInsightsWidgetState.Transition) }
                            )
                        }
                    }
                    ContextualInsightsWidgetState.Post -> {
                        // Web card height grows with the font scale
                        val webCardHeight = when {
                            // Thresholds are inclusive. A font scale of 1.0 or exactly 1.4 gives
                            // the small height, 1.5 gives medium, and 2.0 gives large.
                            LocalDensity.current.fontScale <= 1.4f -> LocalSpacing.current.webCardHeightSmall
                            LocalDensity.current.fontScale <= 1.9f -> LocalSpacing.current.webCardHeightMedium
                            else -> LocalSpacing.current.webCardHeightLarge
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .width(LocalSpacing.current.contextualInsightsWidth)
                        ) {
                            SectionHeader(
                                Modifier
                                    .padding(horizontal = LocalSpacing.current.paddingLarge)
                                    .padding(bottom = LocalSpacing.current.paddingLarge),
                                stringResource(id = R.string.home_contextual_insights_header)
                            )
                            // A lazy list inside a vertically scrolling parent needs a bounded
                            // height, or Compose fails with unbounded height constraints. Fixing
                            // it to the card height keeps the single item fully visible.
                            LazyColumn(modifier = Modifier.height(webCardHeight)) {
                                item {
                                    // The same height is passed to the card so the web content
                                    // matches the list it sits in.
                                    WebContexualInsightsCard(
                                        url = insightsWidget.url.toString(),
                                        cardHeight = webCardHeight
                                    )
                                }
                            }
                        }
                    }
                    else -> { /* No-op: Only handle Pre, Transition, Post states */ }
                }
            }
        }
    }
}

/**
 * Entry point that owns the view model link. The view model defaults to a Hilt-provided instance,
 * and the caller can supply one instead.
 */
@Composable
fun SetupBillPaymentLandingScreenView(
    navController: NavController,
    navAction: () -> Unit,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    hasAutoPay: Boolean,
    launchNeedMoreInfo: () -> Unit,
    launchUpcomingTransactions: () -> Unit,
    launchAutopay: () -> Unit,
    windowSize: WindowSize,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
    viewModel: BillPaymentViewModel = hiltViewModel(),
    onContextualInsightsClick: (String, ContextualInsightsWidgetState) -> Unit
) {
    // The delegate gives the current value of the view model's state flow, and each new emission
    // recomposes this function and the landing content.
    val uiState by viewModel.uiState.collectAsState()
    val billPaymentsAnalytics = LocalBillPaymentsAnalytics.current

    // Keyed on Unit, the load starts once when the screen enters composition rather than on each
    // state update.
    LaunchedEffect(Unit) {
        viewModel.loadData()
    }

    Theme {
        Scaffold(
            topBar = {
                CenterTopAppBar(
                    title = stringResource(R.string.billpayment_masthead_title),
                    navigationIcon = { Back(onClick = { navAction() }) },
                    actions = {
                        Actions(
                            messageCenterCount = messageCenterCount,
                            loadMessageCenter = loadMessageCenter,
                            loadChatBot = loadChatBot,
                            hasMessageCenterAction = hasMessageCenterAction,
                            liveChatEvent = liveChatEvent,
                            chatBotEvent = chatBotEvent,
                        )
                    },
                )
            },

            ) { padding ->
            LoadingScreen(loading = false) {
                // Arguments are positional, so their order must match PayBillLandingScreen's
                // parameters. Several are () -> Unit lambdas, so a reordering would compile but
                // wire the wrong action to an option.
                PayBillLandingScreen(
                    navController,
                    hasAutoPay,
                    launchNeedMoreInfo,
                    launchUpcomingTransactions,
                    launchAutopay,
                    uiState,
                    windowSize,
                    { pos, widgetState -> onContextualInsightsClick(pos, widgetState) }
                )
            }
        }
    }
}
