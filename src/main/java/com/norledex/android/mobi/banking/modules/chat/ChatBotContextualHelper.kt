/*
 * Stores page on the activity-scoped ChatBotContextualHelperViewModel, so all fragments of that
 * activity share one instance and the last call wins.
 */
package com.norledex.android.mobi.banking.modules.chat

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

fun ChatBotContext.applyChatBotContextPage(
    activity: FragmentActivity,
    page: String
) {
    ViewModelProvider(activity).get(ChatBotContextualHelperViewModel::class.java).let {
        it.contextualPage = page
    }
}
