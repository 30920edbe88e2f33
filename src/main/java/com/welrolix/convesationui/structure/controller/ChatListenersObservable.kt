/*
 * Property delegate that keeps a chat element listener registered with the controller's listener
 * handler: assigning a new value unregisters the old listener and registers the new one.
 */
package com.welrolix.convesationui.structure.controller

import android.util.Log
import com.welrolix.convesationui.structure.history.ChatElementListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ChatListenersObservable(initialValue: ChatElementListener,
                              private val handler: ChatController.ChatListenersHandler) :
    ObservableProperty<ChatElementListener?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ChatElementListener?, newValue: ChatElementListener?) {

        // Reassigning the same listener is skipped, so it is never registered twice.
        if (oldValue != newValue) {
            Log.v("ChatRecorder", "ChatListenersHandler: got ${property.name}, adding to listeners")
            oldValue?.let { handler.unregister(it) }
            newValue?.let { handler.register(it) }
        }
    }
}
