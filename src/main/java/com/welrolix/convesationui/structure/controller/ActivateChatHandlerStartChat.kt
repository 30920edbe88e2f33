/*
 * Callable that starts a chat: when invoked, inside the fragment's runWith block, it logs the
 * handler and calls startChat with the account captured at construction.
 */
package com.welrolix.convesationui.structure.controller

import android.util.Log
import sdk.common.extensions.fragments.runWith
import com.welrolix.nanoengine.Account
import com.welrolix.convesationui.fragments.NRConversationFragment
import com.welrolix.convesationui.structure.handlers.ChatHandler

private class ActivateChatHandlerStartChat(private val fragment: NRConversationFragment,
                                           private val controller: ChatController,
                                           private val handler: ChatHandler,
                                           private val accountInfo: Account) : () -> Unit {

    override fun invoke() {

        fragment.runWith {

            Log.d("ChatController", "activateChatHandler#startChat: $handler")
            handler.startChat(accountInfo)
        }
    }
}
