/*
 * Holds the latest contextual page, empty until set, and three key strings whose values equal
 * their names; the accessors behave like the default ones.
 */
package com.norledex.android.mobi.banking.modules.chat

import androidx.lifecycle.ViewModel

/**
 * The view model in the ChatBotContextHelper
 */
class ChatBotContextualHelperViewModel : ViewModel() {

    var contextualPage = ""
        get() = field
        set(value) {
            field = value
        }

    companion object {
        const val chatBotContextKey = "chatBotContextKey"

        const val chatBotIsFromVaDeeplink = "chatBotIsFromVaDeeplink"

        const val chatBotDeeplinkContextKey = "chatBotDeeplinkContextKey"
    }
}
