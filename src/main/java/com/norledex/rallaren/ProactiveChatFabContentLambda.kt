/*
 * Renders the proactive chat FAB in a top-start box. It wires the FAB's launch action and three
 * banner listeners to the chat view model and fragment, and passes in the chat state, the banner
 * and visibility flags, and an app config value.
 */
package com.norledex.rallaren

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.billpayment.ui.views.screens.LaunchChatAction
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.components.chat.ProactiveChatFABComponent

/** Proactive chat FAB shown on top of the e-Transfer landing screen. */
class ProactiveChatFabContentLambda(
    private val showFab: MutableState<Boolean>,
    private val chatViewModel: ChatViewModel,
    private val fragment: RallarenLandingFragment,
    private val viewModelState: State<ChatViewModel.ChatViewModelState>
) {
    @Composable
    operator fun invoke() {
        // Reading viewModelState.value and showFab.value below subscribes this composable, so a
        // new chat state or visibility flag recomposes it.
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart) {
            // Each callback is remembered under its keys, so recomposition reuses it until the
            // view model or fragment changes. The last two listeners differ only in their trailing
            // integer.
            ProactiveChatFABComponent(
                remember(chatViewModel) { LaunchChatAction(chatViewModel, 1).let { action -> { action.invoke(); Unit } } },
                remember(chatViewModel, fragment) { ProactiveChatBannerListener(chatViewModel, fragment) },
                remember(fragment, chatViewModel) { ProactiveChatBannerListener(fragment, chatViewModel, 1) },
                remember(fragment, chatViewModel) { ProactiveChatBannerListener(fragment, chatViewModel, 2) },
                viewModelState.value.chatState,
                chatViewModel.shouldShowProactiveBanner(),
                showFab.value,
                AppConfigHelper.getInteracRallaRenProactiveChat()
            )
        }
    }
}
