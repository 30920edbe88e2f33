/*
 * Holds one app-wide boolean chat bot state, starting false, and exposes that single state both as
 * a Flow and as LiveData.
 */
package com.norledex.android.mobi.banking.integration.livechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
object ChatBotStateManager {
    private val chatBotStateMutable = MutableStateFlow(false)
    private val chatBotStateFlow = chatBotStateMutable
    val chatBotStateLive: LiveData<Boolean> = chatBotStateFlow.asLiveData()

    val chatBotState: Flow<Boolean> get() = chatBotStateFlow

    fun updateChatState(chatState: Boolean) {
        // tryEmit never fails on a StateFlow, and emitting the current value again notifies no
        // collector.
        chatBotStateMutable.tryEmit(chatState)
    }

    fun resetChatState() {
        chatBotStateMutable.tryEmit(false)
    }

}
