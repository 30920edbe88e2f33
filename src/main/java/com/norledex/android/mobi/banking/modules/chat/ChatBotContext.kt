package com.norledex.android.mobi.banking.modules.chat

/**
 * Marker interface for screens that can set the chat bot's contextual page
 */
interface ChatBotContext
