/*
 * Holds singleton listeners that a chat SDK calls back into, and turns their events into updates
 * on OmniChatSession. Status changes go to its statusLiveData and refresh a menu item's icon and
 * description. State events and load results go to the session's optional listeners. Received chat
 * elements are added to an in-memory history, which onReceive appends to and onFetch pages
 * through, both only while holding lock. contextWeakReference and omniChatMenuItem must be
 * assigned before any availability callback runs, because those callbacks read them on the main
 * thread.
 */
package com.norledex.chat.tools

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.core.view.MenuItemCompat
import app.omni.chat.history.HistoryItem
import app.omni.chat.session.OmniChatSession
import com.norledex.chat.models.OmniChatStatusType
import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.bold.ui.FormListener
import com.welrolix.convesationui.structure.controller.ChatEventListener
import com.welrolix.convesationui.structure.controller.ChatLoadResponse
import com.welrolix.convesationui.structure.controller.ChatLoadedListener
import com.welrolix.convesationui.structure.controller.FormProvider
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.history.ChatElementListener
import com.welrolix.convesationui.structure.history.HistoryCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections

object OmniChatCallbacks {
    /**
     * Held weakly so this object does not keep a Context alive; once it is collected, status
     * changes still reach statusLiveData but the menu item is no longer refreshed.
     */
    lateinit var contextWeakReference: WeakReference<Context>
    lateinit var omniChatMenuItem: MenuItem
    /**
     * Used by onFetch to hand finished pages to the callback on the main looper.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Grows with every recorded element and is never trimmed here; the code in this object reads
     * and writes it only inside synchronized(lock).
     */
    val omniChatHistory: ArrayList<HistoryItem> = ArrayList()
    val lock = Any()

    /**
     * Copies the current status's drawable and content description onto menuItem; when
     * statusLiveData holds no value, the item is left unchanged.
     */
    fun updateMenuItem(menuItem: MenuItem, context: Context) {
        val chatStatusLiveData = OmniChatSession.statusLiveData
        chatStatusLiveData.value?.run {
            menuItem.setIcon(this.drawableResourceId)
        }
        chatStatusLiveData.value?.run {
            MenuItemCompat.setContentDescription(
                menuItem,
                context.getString(this.contentDescriptionResourceId)
            )
        }
    }

    /**
     * Maps availability results to a status; each handler switches to the main dispatcher before
     * writing statusLiveData and refreshing the menu item.
     */
    val chatStatusListener = object : b.h.c.d.b.a.n {

        override fun onChatAvailable() {
            GlobalScope.launch(Dispatchers.Main) {
                OmniChatSession.statusLiveData.apply {
                    // A pending NEW_MESSAGE status is kept, so a later availability check does not
                    // hide the unread-message indicator.
                    if (OmniChatStatusType.NEW_MESSAGE != value) {
                        value = OmniChatStatusType.AGENT_ONLINE
                    }
                }

                contextWeakReference.get()?.let {
                    updateMenuItem(omniChatMenuItem, it)
                }
            }
        }

        override fun onChatUnavailable(unavailableReason: UnavailableReason) {
            GlobalScope.launch(Dispatchers.Main) {
                // Chooses by the reason's ordinal: 0, 1 and 3 get specific offline statuses, and
                // any other ordinal, 2 included, falls back to AGENT_OFFLINE.
                OmniChatSession.statusLiveData.value = when (unavailableReason.ordinal) {
                    0 -> OmniChatStatusType.AGENT_OFFLINE_QUEUE_FULL
                    1 -> OmniChatStatusType.AGENT_OFFLINE_NO_OPERATORS
                    3 -> OmniChatStatusType.AGENT_OFFLINE_OUTSIDE_HOURS
                    else -> OmniChatStatusType.AGENT_OFFLINE
                }

                contextWeakReference.get()?.let {
                    updateMenuItem(omniChatMenuItem, it)
                }
            }
        }

        override fun onChatAvailabilityFailed(code: Int, message: String?) {
            GlobalScope.launch(Dispatchers.Main) {
                // Any failed availability check is shown as plain offline; code and message are
                // not used.
                OmniChatSession.statusLiveData.value = OmniChatStatusType.AGENT_OFFLINE

                contextWeakReference.get()?.let {
                    updateMenuItem(omniChatMenuItem, it)
                }
            }
        }
    }

    val chatEventListener = object : ChatEventListener {
        override fun onAccountUpdate(account: b.m.c.c?) {
            super.onAccountUpdate(account)
        }

        override fun onError(error: b.m.d.b.j) {
            super.onError(error)
        }

        override fun onPhoneNumberSelected(phoneNumber: String) {
            super.onPhoneNumberSelected(phoneNumber)
        }

        override fun onUploadFileRequest() {
            super.onUploadFileRequest()
        }

        // Forwards state changes to the session's listeners on the main dispatcher; states not
        // listed are ignored, and each listener is skipped when it is null.
        override fun onChatStateChanged(stateEvent: b.h.d.o) {
            super.onChatStateChanged(stateEvent)

            GlobalScope.launch(Dispatchers.Main) {
                when (stateEvent.a) {
                    "started" -> {
                        OmniChatSession.startedListener?.onStarted()
                    }
                    "in_queue" -> {
                        OmniChatSession.queueListener?.onQueuePosition((stateEvent as? b.h.d.j)?.e)
                    }
                    "ending" -> {
                        OmniChatSession.endedListener?.onEnded(null)
                    }
                    "chat_window_loaded" -> {
                        OmniChatSession.chatWindowListener?.onChatWindowLoaded()
                    }
                    "Unavailable" -> {
                        OmniChatSession.endedListener?.onEnded((stateEvent as? b.h.d.r))
                    }
                    "accepted" -> {
                        // Marks the chat as accepted and reports queue position 0, so queue
                        // listeners see the wait end.
                        OmniChatSession.isAccepted = true
                        OmniChatSession.queueListener?.onQueuePosition(0)
                    }
                }
            }
        }

        override fun onUrlLinkSelected(url: String) {
            OmniChatSession.urlListener?.onUrlSelected(url)
        }
    }

    val chatLoadedListener = object : ChatLoadedListener {
        override fun onComplete(result: ChatLoadResponse) {
            // The fragment is handed to fragmentHandler only when there is no error; an error-free
            // result with a null fragment does nothing.
            if (result.error == null) {
                result.fragment?.let {
                    OmniChatSession.fragmentHandler?.invoke(it)
                }
            } else {
                OmniChatSession.errorListener?.onLoadFailed()
            }
        }
    }

    val formProvider = object : FormProvider {
        override fun presentForm(formData: b.h.c.d.a.d, callback: FormListener) {
            // The callback is passed inside a WeakReference, so the presenter does not keep the
            // form listener alive.
            OmniChatSession.formPresenter?.presentForm(
                formData,
                WeakReference(callback)
            )
        }
    }

    val chatElementListener = object : ChatElementListener {

        override fun onReceive(item: StorableChatElement) {
            super.onReceive(item)

            // Only elements of type 2 raise NEW_MESSAGE, and only while isNewMessageShown is
            // false; notifyNewMessage runs after the status is set.
            if (2 == item.type) {
                if (OmniChatSession.isNewMessageShown.not()) {
                    OmniChatSession.statusLiveData.value =
                        OmniChatStatusType.NEW_MESSAGE

                    OmniChatSession.notifyNewMessage()
                }
            }

            // Elements of every type are recorded under lock, but only while the session has a
            // chatHistory; otherwise they are dropped.
            synchronized(lock) {
                OmniChatSession.chatHistory?.run {
                    omniChatHistory.add(HistoryItem(item))
                }
            }
        }

        override fun onRemove(id: String) {
            super.onRemove(id)
        }

        override fun onRemove(id: Long) {
            super.onRemove(id)
        }

        override fun onUpdate(id: String, item: StorableChatElement) {
            super.onUpdate(id, item)
        }

        override fun onUpdate(id: Long, item: StorableChatElement) {
            super.onUpdate(id, item)
        }

        // Direction -1 reads backwards and any other value reads forwards; an index of -1 starts
        // at the end when reading backwards and at the start when reading forwards.
        override fun onFetch(index: Int, direction: Int, callback: HistoryCallback?) {
            GlobalScope.launch(Dispatchers.Main) {
                val isPrevious = direction == -1
                var list: List<HistoryItem>
                synchronized(lock) {
                    var fromIndex = index
                    val size = omniChatHistory.size

                    if (fromIndex == -1) {
                        fromIndex = if (isPrevious) {
                            size
                        } else {
                            0
                        }
                    } else if (isPrevious) {
                        // Backwards, index counts from the end: with 20 items and index 5,
                        // fromIndex is 15 and toIndex is 7, so items 7 to 14 are returned.
                        fromIndex = Math.max(0, size - fromIndex)
                    }

                    // Up to 8 stored items next to the start index
                    val toIndex = if (isPrevious) {
                        Math.max(0, fromIndex - 8)
                    } else {
                        // Forwards with 20 items and index 3, toIndex is min(11, 19) = 11, giving
                        // items 3 to 10.
                        Math.min(fromIndex + 8, size - 1)
                    }

                    list = try {
                        if (isPrevious) {
                            ArrayList(omniChatHistory.subList(toIndex, fromIndex))
                        } else {
                            ArrayList(omniChatHistory.subList(fromIndex, toIndex))
                        }
                    } catch (e: Exception) {
                        ArrayList()
                    }
                    // The page is a copy of part of omniChatHistory; wrapping it keeps the callback
                    // from writing to it.
                    list = Collections.unmodifiableList(list) ?: emptyList()
                }

                // The page is built under lock but delivered outside it, posted to the main
                // looper; a null callback means the page is discarded.
                if (mainHandler.looper != null) {
                    mainHandler.post {
                        callback?.onReady(index, direction, list)
                    }
                }
            }
        }
    }
}
