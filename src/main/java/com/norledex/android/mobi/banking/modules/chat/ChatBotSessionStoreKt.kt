/*
 * Gives every Activity and Fragment, from Kotlin or Java, the same lazily created
 * ChatBotSessionStore; the receiver is ignored.
 */
@file:JvmName("ChatBotSessionStoreKt")

package com.norledex.android.mobi.banking.modules.chat

import android.app.Activity

import androidx.fragment.app.Fragment

import com.norledex.android.mobi.banking.session.SessionBacking

// Single session store shared by all activities and fragments
private val chatBotSessionStore by lazy {
    ChatBotSessionStore(SessionBacking())
}

val Activity.chatBotSession: ChatBotSession
    get() = chatBotSessionStore

val Fragment.chatBotSession: ChatBotSession
    get() = chatBotSessionStore

/**
 * Needed because this function's JVM signature would otherwise clash with the chatBotSession
 * property getter.
 */
@JvmName("chatBotSessionOf")
fun Activity.getChatBotSession(): ChatBotSession = chatBotSessionStore

@JvmName("chatBotSessionOf")
fun Fragment.getChatBotSession(): ChatBotSession = chatBotSessionStore
