/*
 * AlertGroupScreen collects the view model's state and places a top bar and the group content
 * inside a Scaffold. AlertGroupScreenContent lays out a success banner followed by one card per
 * grouped alert of the selected category. A launched effect links the list to the view model.
 * After a successful subscription action, it scrolls back to the top and consumes the success
 * flag. Otherwise, once scrolling has stopped, it stores the first visible index and offset in the
 * view model.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import androidx.navigation.NavHostController

import com.norledex.alerts.analytics.localAlertsAnalytics
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.isFrenchLocale

@Suppress("LongParameterList")
@Composable
fun AlertGroupScreen(
    modifier: Modifier = Modifier,
    viewModel: AlertsViewModel,
    navController: NavHostController,
    launchMXRegistration: () -> Unit,
    onNavigateAway: () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    isRightToRemoveAlertFeatureEnabled: Pair<Boolean, () -> Unit>?,
    topBarNavigationButton: @Composable () -> Unit,
) {
    // collectAsState turns the flow into a State, so the screen recomposes on each emission. The
    // State object itself, not its value, is handed to the content.
    val alertScreenState = viewModel.stateFlow.collectAsState()

    Scaffold(
        topBar = {
            AlertGroupTopBarComposable(
                topBarNavigationButton as Function2<*, *, *>,
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                viewModel,
                liveChatEvent,
                chatBotEvent,
                isRightToRemoveAlertFeatureEnabled
            ).invoke(currentComposer, 0)
        }
    ) {
        // The loading flag of the state chooses between the loader and the group content.
        AlertGroupContent(
            alertScreenState,
            navController,
            viewModel,
            launchMXRegistration,
            onNavigateAway
        ).invoke(it)
    }
}

@Suppress("LongParameterList")
@Composable
fun AlertGroupScreenContent(
    viewModel: AlertsViewModel,
    pageTitle: String,
    navController: NavHostController,
    alertUiState: AlertsViewModel.AlertsState,
    launchMXRegistration: () -> Unit,
    onNavigateAway: () -> Unit
) {
    AlertScreenScaffold(onNavigateAway, pageTitle) {
        val listState = rememberLazyListState()
        val analytics = localAlertsAnalytics.current
        val isFrenchLocale = isFrenchLocale()

        // The effect restarts when the UI state changes or scrolling starts or stops. The end of a
        // scroll therefore relaunches it and saves the position.
        LaunchedEffect(alertUiState, listState.isScrollInProgress) {
            alertGroupScreenContentEffect(alertUiState, listState, viewModel)
        }

        LazyColumn(state = listState) {
            // The banner is item 0, which is the item the success path scrolls back to.
            item { SuccessBannerItem(alertUiState, viewModel)(this) }
            // Keys must be unique within a LazyColumn, so two groups with the same groupId would
            // fail here. A null selected category group yields an empty list.
            items(alertUiState.selectedAlertCategoryGroup?.groupedAlerts.orEmpty(), key = { it.alertGroup.groupId }) { groupedAlerts ->
                AlertCategoryItemContent(
                    groupedAlerts = groupedAlerts,
                    alertUiState = alertUiState,
                    isFrenchLocale = isFrenchLocale,
                    viewModel = viewModel,
                    analytics = analytics,
                    navController = navController
                )
            }
        }
    }
}

@Suppress("LongParameterList")
private suspend fun alertGroupScreenContentEffect(
    alertUiState: AlertsViewModel.AlertsState,
    listState: LazyListState,
    viewModel: AlertsViewModel
) {
    // animateScrollToItem suspends until the animation ends, so the flag is consumed only
    // afterwards. If the effect restarts mid-animation, the coroutine is cancelled and the flag
    // stays set for the next run.
    if (alertUiState.isAlertSubscriptionActionSuccess) {
        listState.animateScrollToItem(0)
        viewModel.consumeAlertSubscriptionActionSuccess()
    } else if (!listState.isScrollInProgress) {
        // The position is saved only while the list is idle. For example, stopping with item 3
        // shown first and scrolled 40 px stores index=3 and offset=40.
        viewModel.index = listState.firstVisibleItemIndex
        viewModel.offset = listState.firstVisibleItemScrollOffset
    }
}
