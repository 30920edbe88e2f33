package com.welrolix.convesationui.structure.handlers

import com.welrolix.sdkcore.model.UploadInfo
import sdk.core.upload.UploadResult
import sdk.engine.model.Account2
import com.welrolix.sdkcore.model.ChatMessage
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.convesationui.structure.CustomStringProvider
import com.welrolix.sdkcore.model.StatementScope

/**
 * Most members have empty default bodies, so an implementation only has to supply scope, isActive,
 * isLiveChat, isEnabled, uploadFile and the CustomStringProvider members.
 */
interface ChatHandler : ChatListener, CustomStringProvider {

    /**
     * Chat scope
     */
    val scope: StatementScope

    /**
     * Chat is active.
     */
    val isActive: Boolean

    /**
     * Live chat is supported
     */
    val isLiveChat: Boolean

    /**Set chat listener*/
    fun setListener(listener: ChatListener?){}

    /**
     * Check if a feature/module is enabled
     */
    fun isEnabled(feature: String): Boolean

    /**
     * Start a new chat with the given account
     */
    fun startChat(account: Account2? = null) {}

    /**
     * End the current chat session.
     */
    fun endChat(isQuit: Boolean = false) {}

    /**destruct chat*/
    fun destruct(){}

    /**
     * Send a message in the context of the chat
     */
    fun post(message: ChatMessage){}

    /**
     * Upload a file
     */
    fun uploadFile(info: UploadInfo, callback: ((UploadResult) -> Unit)? = null)

    /**
     * Handle chat events.
     */
    override fun handleEvent(name: String, event: ChatEvent){}
}
