/*
 * When invoked, reuses the given fragment if it is an NRConversationFragment, otherwise creates a
 * new one; it is assigned before initChatFragment runs.
 */
package com.welrolix.convesationui.structure.controller

import androidx.fragment.app.Fragment
import com.welrolix.convesationui.fragments.NRConversationFragment

class RestoreChatInitFragment (private val controller: ChatController,
                               private val fragment: Fragment?) : () -> Unit {

    override fun invoke() {

        controller.chatFragment =  (fragment as? NRConversationFragment)?: NRConversationFragment.newInstance()
        controller.initChatFragment()
    }
}
