/*
 * Optional contract for chat components that receive DATA through update, with no-op or null
 * defaults for every member, so Defaults is a concrete instance needing no overrides.
 */
package com.welrolix.convesationui.structure.components

import android.view.View
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.sdkcore.utils.NotificationSubscriber
import com.welrolix.convesationui.structure.CmpEvent

interface ChatComponent<in DATA>  {

    fun getNotifier(): NotificationSubscriber? = null
    /**
     * The default getter returns null and the setter discards the value, so implementers must
     * override both to keep a dispatcher.
     */
    var noticeDispatcher: NoticeDispatcher?
        get() = null
        set(value) {}

    fun getView(): View? = null

    fun update(data: DATA) {}

    fun setListener(listener: ((CmpEvent) -> Unit)? = null) {}

    fun pause() {}

    fun clear() {}

    fun enable(enabled: Boolean) {}

    open class Defaults<DATA> : ChatComponent<DATA>
}
