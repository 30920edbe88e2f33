/*
 * Renders the alert-subscription screen by passing the activity's view model, navigation
 * controller, chat status, start route and click handlers into SetUpAlertGraph, with a menu icon
 * button as its trailing content. Each call to invoke rebuilds the chat bot state and the start
 * route from current values, so a recomposition passes fresh values down. The navigation
 * controller must be stored on the activity before the graph receives it.
 */
package com.norledex.alerts.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.compose.rememberNavController
import app.compose.callbacks.ActionRunner
import com.norledex.alerts.ui.navigation.SetUpAlertGraph
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.composeui.ChatBotState
import com.norledex.network.model.AlertCategories
import kotlin.jvm.internal.Ref

/**
 * The selectedCategory ref is shared with RallarenDetailsStateCollector, which may set it to null
 * before constructing this object, so the route below can be resolved from a null category.
 */
internal class BillPaymentState (

    private val activity: ManageAlertSubscriptionsActivity,
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val selectedCategory: Ref.ObjectRef<AlertCategories?>,
    private val deepLinkRoute: String

) {

    @Composable
    operator fun invoke() {

        // The remembered controller is stored on the activity so activity callbacks such as
        // onNavigateAway act on the same back stack the graph uses.
        activity.navController = rememberNavController()

        // Reading alertsState.value here during composition subscribes this composable to that
        // State, so a change such as isChatAvailable flipping triggers recomposition and a new
        // ChatBotState.
        val chatBotState = ChatBotState(
            activity.chatActiveState.value,
            alertsState.value.isChatAvailable,
            activity.sessionInfo.isChatAnimationTimeoutComplete()
        )
        // The route is resolved again on every composition from the current category and the fixed
        // deepLinkRoute string.
        val route = activity.getDeepLinkRoute(selectedCategory.element, deepLinkRoute)

        // All arguments are positional, so reordering them changes which handler or value each
        // graph parameter receives.
        SetUpAlertGraph(

            activity.viewModel,
            activity.navController,
            ManageAlertsActionLambda(activity, 3),
            activity.getMessageCenterCount(),
            ManageAlertsActionLambda(activity, 4),
            ManageAlertsLambda(activity, 2),
            ChatStateLogicManager.liveChatSessionEvent,
            chatBotState,
            { ActionRunner(14, activity, deepLinkRoute)() },
            ManageAlertsActionLambda(activity, 5),
            ManageAlertsActionLambda(activity, 6),
            ManageAlertsActionLambda(activity, 7),
            ManageAlertsActionLambda(activity, 8),
            ManageAlertsLambda(activity, 1),
            route,
            ManageAlertsActionLambda(activity, 2),
            Pair(activity.smartSearchUseCase(), ManageAlertsActionLambda(activity, 1))
        ) {
            // The menu button is the trailing content lambda and uses its own action handler.
            IconButton(onClick = ManageAlertsActionLambda(activity, 9)) {
                Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
            }
        }
        
    }
}
