/*
 * Supplies the top bar actions for the alert screens as one composable function object. Two
 * constructors pack different arguments into the same untyped slots. Mode 0 to 4 draws the user
 * actions using the message centre check from the view model. Mode 5 hosts a live chat WebView
 * through AndroidView. The invoke parameter is not read.
 */
package com.norledex.alerts.ui.screens

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.ShowUserActions
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.edesauthmobile.ui.views.components.savedcards.LiveChatWebViewFactory
import com.norledex.welcome.components.StateSetterLambda

/**
 * Modes 0 to 4 show the user actions in the top bar of the alert screens; mode 5 shows the live chat web view.
 */
class TopBarActionsContent private constructor(
    private val mode: Int,
    private val messageCounter: Any?,
    private val onBack: () -> Unit,
    private val onNavigate: (Any?) -> Unit,
    private val viewModel: Any?,
    private val liveData: Any?,
    private val chatBotState: Any?,
    private val pair: Any?
) : @Composable (Any?) -> Unit {

    /**
     * Fixes mode 5 and reuses slots: the web view goes in messageCounter, onClose in viewModel,
     * activity in liveData, onError in chatBotState and state in pair.
     */
    constructor(
        webView: WebView,
        onNavigate: (Any?) -> Unit,
        onBack: () -> Unit,
        onClose: () -> Unit,
        activity: ParityActivity,
        onError: () -> Unit,
        state: MutableState<*>
    ) : this(5, webView, onBack, onNavigate, onClose, activity, onError, state)

    /**
     * The caller supplies mode and must pass 0 to 4. Any other value takes the web view branch,
     * where casting these arguments fails.
     */
    constructor(
        messageCounter: MessageNotificationCounter,
        onBack: () -> Unit,
        onNavigate: (Any?) -> Unit,
        viewModel: AlertsViewModel,
        liveData: LiveData<*>,
        chatBotState: ChatBotState,
        pair: Pair<*, *>,
        mode: Int
    ) : this(mode, messageCounter, onBack, onNavigate, viewModel, liveData, chatBotState, pair)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any?) {
        when (mode) {
            0, 1, 2, 3, 4 -> {
                // The message centre check runs on every recomposition of this branch.
                val isMessageCentreEnaabled = (viewModel as AlertsViewModel).isMessageCentreAvailable()
                ShowUserActions(
                    messageCounter as MessageNotificationCounter,
                    onBack,
                    onNavigate,
                    isMessageCentreEnaabled,
                    liveData as LiveData<LiveChatStateDetails>,
                    chatBotState as ChatBotState,
                    pair as Pair<Boolean, () -> Unit>?
                )
            }
            else -> {
                // These casts undo the slot packing done by the web view constructor.
                val webView = messageCounter as WebView
                val onClose = viewModel as () -> Unit
                val activity = liveData as ParityActivity
                val onError = chatBotState as () -> Unit
                val state = pair as MutableState<*>
                AndroidView(
                    factory = remember(webView, onNavigate, onBack, onClose, activity, onError) {
                        LiveChatWebViewFactory(webView, onNavigate, onBack, activity, onError, onClose)
                    },
                    update = remember(state) { StateSetterLambda(state as MutableState<Any?>, 13) }
                )
            }
        }
    }
}
