/*
 * Builds a stream of ChatState by combining the chat bot availability flow with the live chat
 * session flow from their shared managers. Each combined icon state is wrapped together with a
 * show flag that is fixed when the object is created.
 */
package com.norledex.common

import com.norledex.android.mobi.banking.extensions.isChatEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatBotStateManager
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Singleton
class ChatStateProviderUseCaseImp(
    featureCheckerUseCase: FeatureCheckerUseCase,
    sessionInfo: SessionInfo,
    customerRules: CustomerRules,
    simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase
) : ChatStateProviderUseCase {

    /**
     * This is evaluated once at construction, so later changes to isChatEnabled or the brand never
     * reach the emitted states.
     */
    private val chatEnabled = isChatEnabled && !simpliiBrandProviderUseCase()

    override operator fun invoke(): Flow<ChatState> {

        // combine emits only after both sources have emitted at least once, and then again on each
        // new value from either source.
        return combine(
            ChatBotStateManager.chatBotState,
            ChatStateLogicManager.liveChatSessionFlow
        ) { chatBotAvailable, liveSessionState ->
            if (liveSessionState.first) {
                // While a live session is active (first is true), its own icon state overrides the
                // bot availability.
                liveSessionState.second
            } else {
                if (chatBotAvailable) ChatIconState.ChatActive else ChatIconState.ChatAvailable
            }
        }.map {
            ChatState(
                showChat = chatEnabled,
                chatIconState = it
            )
        }
    }
}
