/*
 * Reads and writes the chat-bot state string and the offers-pushed flag; the getters may return
 * null.
 */
package com.norledex.android.mobi.banking.modules.chat

interface ChatBotSession {
    fun isChatActive(): Boolean
    fun fetchChatBotState():String?
    fun storeChatBotState(state: String?)
    fun fetchOffersAlreadyPushed():Boolean?
    fun storeOffersAlreadyPushed(pushed: Boolean)
}
