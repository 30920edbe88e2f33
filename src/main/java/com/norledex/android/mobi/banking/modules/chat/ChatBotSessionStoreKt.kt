@file:JvmName("ChatBotSessionStoreKt")

package com.norledex.android.mobi.banking.modules.chat

import android.app.Activity

import androidx.fragment.app.Fragment

// Single session store shared by all activities and fragments
private val chatBotSessionStore by lazy {
    // Created on first access and bound to the session that exists at that time.
    ChatBotSessionStore(session)
}

/**
 * Activities and fragments both return the same single instance.
 */
val Activity.chatBotSession: ChatBotSession
    get() = chatBotSessionStore

val Fragment.chatBotSession: ChatBotSession
    get() = chatBotSessionStore
