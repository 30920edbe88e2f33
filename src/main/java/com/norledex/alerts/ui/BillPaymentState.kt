package com.norledex.alerts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.compose.rememberNavController
import com.norledex.alerts.ui.navigation.SetUpAlertGraph
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.composeui.ChatBotState
import com.norledex.network.model.AlertCategories
import kotlin.jvm.internal.Ref

/**
 * Renders the alert setup navigation graph for the activity, reading chat availability from the
 * collected alerts state and the pending deep-link category.
 */
internal class BillPaymentState (

    private val activity: ManageAlertSubscriptionsActivity,
    private val alertsState: State<AlertsViewModel.AlertsState>,
    private val selectedCategory: Ref.ObjectRef<AlertCategories?>,
    private val deepLinkRoute: String

) {

    @Composable
    operator fun invoke() {

        // The remembered controller is stored on the activity so activity callbacks such as close
        // and lowerNavigation act on the same back stack the graph uses.
        activity.navController = rememberNavController()

        val chatBotState = ChatBotState(
            activity.chatActiveState.value,
            alertsState.value.isChatAvailable,
            activity.sessionInfo.isChatAnimationTimeoutComplete()
        )
        // The start route comes from the selected category when one is set, with the raw deep link
        // route passed alongside it.
        val route = activity.getDeepLinkRoute(selectedCategory.element, deepLinkRoute)

        SetUpAlertGraph(

            activity.getViewModel(),
            activity.navController,
            activity::close,
            activity.getMessageCenterCount(),
            activity::contextualEducationDialog,
            activity::getContextualEducationTextForResId,
            ChatStateLogicManager.liveChatSessionEvent,
            chatBotState,
            { activity.launch(deepLinkRoute) },
            activity::smartSearchAction,
            activity::smartSearchCloseAction,
            activity::showSmartSearch,
            activity::openLiveChat,
            activity::updateSmartSearchResult,
            route,
            activity::lowerNavigation,
            Pair(activity.smartSearchUseCase(), activity::searchTextChanged)
        ) {
            activity.ChatBotContent()
        }
        
    }
}
