/*
 * Base for chat handlers that tracks whether the chat has started and is paused, and forwards
 * events to a weakly held ChatListener. Incoming "state" events flip the paused flag through
 * onPause and onResume. Subclasses send their own state events through passStateEvent, which
 * stamps each event with getScope() and hands it to the listener.
 */
package com.welrolix.convesationui.structure.handlers

import android.util.Log
import com.welrolix.sdkcore.utils.StateEvent
import sdk.core.chat.Uploader
import com.welrolix.sdkcore.model.EventTracker
import com.welrolix.sdkcore.utils.ChatEvent
import com.welrolix.sdkcore.utils.ChatListener
import com.welrolix.nanoengine.model.configuration.ConfigurationProvider
import sdk.ui.utils.extensions.dispatch
import java.lang.ref.WeakReference

abstract class BaseChatHandler : ChatHandler {

    companion object {
        const val TAG_BaseChatHandler = "BaseChatHandler"
    }

    private var wEventListener: WeakReference<ChatListener>? = null
    val listener: ChatListener? get() = wEventListener?.get()

    var paused = false

    var chatStarted: Boolean = false

    open val configurationProvider: ConfigurationProvider? = null

    internal open var eventTracker: EventTracker? = null
    internal open var uploader: Uploader? = null

    /**
     * True only once chatStarted has been set and while no pause is in effect.
     */
    override fun isActive(): Boolean {
        return chatStarted && !paused
    }

    /**
     * Every feature reports disabled unless a subclass overrides this.
     */
    override fun isEnabled(featureName: String): Boolean {
        return false
    }

    fun listener(listener: ChatListener?) {
        wEventListener = listener?.let { WeakReference(it) }
    }

    override fun setListener(listener: ChatListener?) {
        this.listener(listener)
    }

    open fun handleState(event: StateEvent?) {
        event?.state?.let {
            when (it) {
                "paused" -> onPause()
                "resumed" -> onResume()
            }
        }
    }

    /**
     * A "state" event of another class casts to null and is ignored. All other names go to the
     * ChatHandler default.
     */
    override fun handleEvent(name: String, event: ChatEvent<*>) {
        when (name) {
            "state" -> handleState(event as? StateEvent)
            else -> super.handleEvent(name, event)
        }
    }

    open fun onPause() {
        Log.d(TAG_BaseChatHandler, "${javaClass.name} :onPause")
        paused = true
    }

    open fun onResume() {
        Log.d(TAG_BaseChatHandler, "${javaClass.name} :onResume")
        paused = false
    }

    /**
     * Only drops the listener; paused and chatStarted keep their values.
     */
    override fun destruct() {
        Log.d(TAG_BaseChatHandler,":destruct")
        wEventListener?.clear()
    }

    open fun passStateEvent(state: String, data: Any? = null) {
        passEvent(
            StateEvent(
                state = state,
                scope = getScope(),
                data = data
            )
        )
    }

    open fun passStateEvent(event: StateEvent) {
        passEvent(event)
    }

    /**
     * The event's own type is used as its name. With no listener, or one already collected, the
     * event is discarded.
     */
    fun passEvent(event: ChatEvent<*>) {
        listener?.dispatch {
            it.handleEvent(event.type, event)
        }
    }
}
