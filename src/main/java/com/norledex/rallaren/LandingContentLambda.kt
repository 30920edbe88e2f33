/*
 * Builds the landing screen's compose content by taking the activity's chat view model, collecting
 * its state, remembering FAB visibility against the fragment's view lifecycle, and drawing the
 * proactive chat FAB inside the banking theme.
 */
package com.norledex.rallaren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.booleanResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.composeui.components.chat.rememberShowFAB
import com.norledex.theme.BankingTheme

/** Themed compose content of the landing screen, hosting the proactive chat FAB. */
class LandingContentLambda(private val fragment: RallarenLandingFragment) {
    @Composable
    operator fun invoke() {
        // Scoping to the activity gives this content the same chat view model instance as other
        // code that requests it from that activity.
        val chatViewModel: ChatViewModel = viewModel<ChatViewModel>(fragment.requireActivity())
        val stateFlow: State<ChatViewModel.ChatViewModelState> =
            chatViewModel.stateFlow.collectAsState()
        // Uses the view lifecycle, so this must run only while the fragment has a view.
        val rememberShowFAB = rememberShowFAB(
            fragment.viewLifecycleOwner.lifecycle
        )
        // Theme flags are read again on every recomposition.
        BankingTheme(
            booleanResource(R.bool.build_variant_cibc),
            isModernTheme = BANKING.getRules().customerRules.isImperialService, isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth
        ) { ProactiveChatFabContentLambda(rememberShowFAB, chatViewModel, fragment, stateFlow)() }
    }
}
