/*
 * Holds chat bot flags and an observable icon animation signal.
 */
package com.norledex.composeui

import androidx.annotation.Keep
import androidx.lifecycle.LiveData

@Keep
data class ChatBotState(
    val isChatBotActive: Boolean,
    val hasChatBotFeature: Boolean,
    val shouldAnimateIcon: LiveData<Boolean>
)
