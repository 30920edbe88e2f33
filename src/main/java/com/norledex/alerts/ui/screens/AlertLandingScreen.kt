/*
 * Renders the manage-alerts landing screen: a Scaffold whose top bar and body come from helper
 * functions, and a column of category tiles that show how many alerts are on in each category.
 * Each tile's description takes the relevant entries of the state's alertOnStatus map and passes
 * them to the view model's addOptionalAndMandatoryAlertNums. The result then goes to
 * buildAlertsTurnedOnString with the locale flag, and finally to getString with the context. Tile
 * clicks go through remembered AlertCategoryNavigationAction instances, which share the caller's
 * toCategoryEvent, analytics tracker and navController. The insights tile chooses its layout from
 * the keys present in the map and from the external-site registration cache.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController

import com.norledex.alerts.R
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.analytics.localAlertsAnalytics
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.alerts.ui.AlertsViewModel.AlertsState
import com.norledex.alerts.utils.buildAlertsTurnedOnString
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.CategoryTile
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.isFrenchLocale
import com.norledex.ebanking.managers.WelviLiaExternalSiteRegistrationManager
import com.norledex.network.model.AlertCategories
import com.norledex.theme.BankingTheme
import com.norledex.theme.bottomSpacing
import com.norledex.theme.getSpacing
import com.norledex.theme.textMedium
import com.norledex.tools.basic.resources.getString

/**
 * Lays out the fixed tiles in order (fraud, transactions, reminders), followed by the insights
 * tile, which may render nothing. The locale flag, context and analytics tracker are read once
 * here, so every tile uses the same values.
 */
@Composable
fun AlertCategoryLandingTiles(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    alertState: AlertsState,
    toCategoryEvent: (AlertCategories) -> Unit,
    launchInsightsRegistration: () -> Unit,
    viewModel: AlertsViewModel
) {
    val isFrench = isFrenchLocale()
    val context = LocalContext.current
    val analytics = localAlertsAnalytics.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Looking up a missing Fraud key in the map yields null, and that null goes into the list
        // unchanged; the fixed tiles never check for the key, unlike the insights tile.
        CategoryTile(
            modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
            title = stringResource(R.string.managealerts_header_fraud_prevention),
            subtitle = stringResource(R.string.managealerts_header_fraud_prevention_subtext),
            description = getString(
                buildAlertsTurnedOnString(
                    viewModel.addOptionalAndMandatoryAlertNums(listOf(alertState.alertOnStatus[AlertCategories.Fraud])),
                    isFrench
                ), context
            ),
            onClick = remember(toCategoryEvent, analytics, navController) {
                // The last argument selects which category action runs on click.
                AlertCategoryNavigationAction(
                    toCategoryEvent,
                    analytics,
                    navController,
                    3
                )
            }
        )

        CategoryTile(
            modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
            title = stringResource(R.string.managealerts_header_transactions),
            subtitle = stringResource(R.string.managealerts_header_transactions_subtext),
            description = getString(
                buildAlertsTurnedOnString(
                    viewModel.addOptionalAndMandatoryAlertNums(
                        listOf(alertState.alertOnStatus[AlertCategories.Transaction])
                    ),
                    isFrench
                ),
                context
            ),
            onClick = remember(toCategoryEvent, analytics, navController) {
                // remember is keyed on the three shared inputs, so the click action is rebuilt
                // only when one of them changes; the constant number is not a key because it never
                // varies for this tile.
                AlertCategoryNavigationAction(
                    toCategoryEvent, analytics, navController,
                    4
                )
            }
        )

        // Reminder and balance alerts share one tile, so both map entries go into a single count
        // list.
        CategoryTile(
            modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
            title = stringResource(R.string.managealerts_header_reminders),
            subtitle = stringResource(R.string.managealerts_header_reminders_subtext),
            description = getString(
                buildAlertsTurnedOnString(
                    viewModel.addOptionalAndMandatoryAlertNums(
                        listOf(
                            alertState.alertOnStatus[AlertCategories.Reminder],
                            alertState.alertOnStatus[AlertCategories.Balance]
                        )
                    ),
                    isFrench
                ),
                context
            ),
            onClick = remember(toCategoryEvent, analytics, navController) {
                AlertCategoryNavigationAction(
                    toCategoryEvent, analytics, navController,
                    5
                )
            }
        )

        // Receives the analytics instance read above rather than reading the composition local a
        // second time.
        IgniteInsightsTile(
            alertState = alertState,
            navController = navController,
            toCategoryEvent = toCategoryEvent,
            launchInsightsRegistration = launchInsightsRegistration,
            isFrench = isFrench,
            viewModel = viewModel,
            analytics = analytics
        )
    }
}

/**
 * Chooses one of four outcomes from the alertOnStatus keys. If both Insights and Ignite are
 * present, it shows a combined tile. If only Ignite is present, it shows a tile with the same
 * title. If only Insights is present, the result depends on registration. If neither key is
 * present, nothing is rendered. Each navigating branch passes a different number to
 * AlertCategoryNavigationAction.
 */
@Composable
fun IgniteInsightsTile(
    alertState: AlertsState,
    navController: NavHostController,
    toCategoryEvent: (AlertCategories) -> Unit,
    launchInsightsRegistration: () -> Unit,
    isFrench: Boolean,
    viewModel: AlertsViewModel,
    analytics: AlertsAnalyticsTracking
) {
    val context = LocalContext.current

    // The combined check must come first; otherwise a map holding both keys would land in the
    // Ignite-only branch and leave Insights alerts out of the count.
    if (alertState.alertOnStatus.containsKey(AlertCategories.Insights) &&
        alertState.alertOnStatus.containsKey(AlertCategories.Ignite)
    ) {
        CategoryTile(
            modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
            title = stringResource(R.string.managealerts_header_myplan_and_insights),
            subtitle = stringResource(R.string.managealerts_header_myplan_and_insights_subtext),
            description = getString(
                buildAlertsTurnedOnString(
                    viewModel.addOptionalAndMandatoryAlertNums(
                        listOf(
                            alertState.alertOnStatus[AlertCategories.Insights],
                            alertState.alertOnStatus[AlertCategories.Ignite]
                        )
                    ),
                    isFrench
                ),
                context
            ),
            onClick = remember(toCategoryEvent, analytics, navController) {
                AlertCategoryNavigationAction(
                    toCategoryEvent, analytics, navController,
                    0
                )
            }
        )
    } else if (alertState.alertOnStatus.containsKey(AlertCategories.Ignite)) {
        // Uses the same title and subtitle as the combined tile, but the count covers only Ignite
        // alerts.
        CategoryTile(
            modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
            title = stringResource(R.string.managealerts_header_myplan_and_insights),
            subtitle = stringResource(R.string.managealerts_header_myplan_and_insights_subtext),
            description = getString(
                buildAlertsTurnedOnString(
                    viewModel.addOptionalAndMandatoryAlertNums(
                        listOf(
                            alertState.alertOnStatus[AlertCategories.Ignite]
                        )
                    ),
                    isFrench
                ),
                context
            ),
            onClick = remember(toCategoryEvent, analytics, navController) {
                AlertCategoryNavigationAction(
                    toCategoryEvent, analytics, navController,
                    1
                )
            }
        )
    } else if (alertState.alertOnStatus.containsKey(AlertCategories.Insights)) {
        // Registered users get an alert count and the navigation action; unregistered users get a
        // tile that starts registration instead.
        if (WelviLiaExternalSiteRegistrationManager.cache.isRegistered()) {
            CategoryTile(
                modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
                title = stringResource(R.string.managealerts_header_insights),
                subtitle = stringResource(R.string.managealerts_header_insights_subtext_registered),
                description = getString(
                    buildAlertsTurnedOnString(
                        viewModel.addOptionalAndMandatoryAlertNums(
                            listOf(
                                alertState.alertOnStatus[AlertCategories.Insights]
                            )
                        ),
                        isFrench
                    ),
                    context
                ),
                onClick = remember(toCategoryEvent, analytics, navController) {
                    AlertCategoryNavigationAction(
                        toCategoryEvent, analytics, navController,
                        2
                    )
                }
            )
        } else {
            // This tile has no subtitle and a fixed description text, and its click only calls
            // launchInsightsRegistration, with no analytics and no navigation.
            CategoryTile(
                modifier = Modifier.padding(bottom = MaterialTheme.bottomSpacing),
                title = stringResource(R.string.managealerts_header_insights),
                subtitle = null,
                description = stringResource(R.string.managealerts_header_insights_subtext_non_registered),
                onClick = { launchInsightsRegistration() }
            )
        }
    }
}

/**
 * Shows the landing title, spaced from the top, above a subheader drawn in the medium text colour.
 */
@Composable
fun AlertLandingHeaderContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.managealerts_landing_header),
            modifier = Modifier.padding(top = MaterialTheme.getSpacing().generic.sizeRef32),
            style = BankingTheme.typography.heading
        )
        Text(
            text = stringResource(R.string.managealerts_landing_subheader),
            style = BankingTheme.typography.headingSmall,
            color = textMedium
        )
    }
}

/**
 * Entry composable: it collects the view model's state flow, logs a page-state analytics event,
 * and hands the top bar and body to Scaffold.
 */
@Composable
fun AlertLandingScreen(
    modifier: Modifier = Modifier,
    viewModel: AlertsViewModel,
    backBtnAction: () -> Unit,
    navController: NavHostController,
    launchInsightsRegistration: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    topBarAction: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit
) {
    // The State object itself, not its current value, is passed down, so the value is read inside
    // the loading content rather than here.
    val state = viewModel.stateFlow.collectAsState()
    val analytics = localAlertsAnalytics.current
    // Keyed on Unit, so the event is sent once when the screen enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        analytics.trackAlertsPageState(
            hierarchy = "settings",
            name = "manage-my-alerts"
        )
    }

    // The top-bar helper returns a composable function that is invoked directly with the current
    // composer. The body helper returns a function that is called with the Scaffold's inner
    // padding.
    Scaffold(topBar = {
        AlertLandingTopBarLambda(
            topBarNavigationButton as Function2<*, *, *>,
            messageCenterCount,
            loadMessageCenter,
            loadChatBot,
            viewModel,
            liveChatEvent,
            chatBotEvent,
            topBarAction
        ).invoke(currentComposer, 0)
    }, content = {
        AlertLandingLoadingContent(state, navController, viewModel, backBtnAction, launchInsightsRegistration)(it)
    })
}
