/*
 * Wraps a ChatbarViewProvider and forwards every ChatbarCmpAdapter property and call to it, so all
 * view state lives in the provider and none is kept here. Its only added logic is in update. When
 * the data carries a non-empty agent image URL, update starts a cached image download. Once the
 * download callback runs, it sends the provider a second, new ChatbarData built only from the
 * download result. The full data and this image update reach the provider through separate
 * updateData calls, in whatever order the callback runs.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.welrolix.sdkcore.utils.NoticeDispatcher
import com.welrolix.sdkcore.utils.NotificationSubscriber
import com.welrolix.sdkcore.utils.network.HttpResponse
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest

class ChatbarComponent(
        val context: Context,
        private val chatBarViewProvider: ChatbarViewProvider): ChatbarCmpAdapter {
    
    /**
     * The provider must also implement the adapter itself, because each adapter member of the
     * component delegates to the same member here.
     */
    interface ChatbarViewProvider : ChatbarCmpAdapter {

        /**
         * Empty default, so providers that ignore data updates need not override it.
         */
        fun updateData(chatBarData: ChatbarData) {}

        open class Defaults : ChatbarViewProvider
    }

    override val notifier: NotificationSubscriber?
        get() = chatBarViewProvider.notifier

    /**
     * Reads and writes go straight to the provider; the component keeps no copy of the dispatcher.
     */
    override var noticeDispatcher: NoticeDispatcher?
        get() = chatBarViewProvider.noticeDispatcher
        set(value) {
            chatBarViewProvider.noticeDispatcher = value
        }

    override fun clear() {
        chatBarViewProvider.clear()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        chatBarViewProvider.setPadding(left, top, right, bottom)
    }

    override val view: View?
        get() = chatBarViewProvider.view

    override fun configAgentCmp(config: ChatbarCmpConfig) {
        chatBarViewProvider.configAgentCmp(config)
    }

    override fun configEndCmp(config: ChatbarCmpConfig) {
        chatBarViewProvider.configEndCmp(config)
    }

    override var cmpElevation: Float?
        get() = chatBarViewProvider.cmpElevation
        set(value) {
            chatBarViewProvider.cmpElevation = value
        }

    override fun update(chatbarData: ChatbarData) {
        // A null or empty URL skips the download, and only the direct update below happens.
        chatbarData.agentImageUrl?.let {
            (if (it.isNotEmpty()) it else null)?.let{ url ->
                // the downloaded agent image is passed to the provider as a separate update
                DataManager.instance.downloadImage(HttpRequest(url, url, useCache = true)) { resp: HttpResponse<Bitmap>? ->
                    ChatbarData().let {
                        val bitmap = resp?.data
                        // If the response has neither data nor an error, nothing is set and
                        // nothing is logged.
                        when {
                            bitmap != null -> {
                                it.agentDrawable = BitmapDrawable(context.resources, bitmap)
                            }
                            resp?.error != null -> {
                                Log.e("Chatbar","image download error")
                            }
                        }
                        // Runs on success and on failure alike; on failure the provider gets a
                        // ChatbarData with no agentDrawable set.
                        chatBarViewProvider.updateData(it)
                    }
                }
            }
        }

        // Forwarded at once, without waiting for the download; the URL stays in this data.
        chatBarViewProvider.updateData(chatbarData)
    }

    override fun setBackground(drawable: Drawable?) {
        chatBarViewProvider.setBackground(drawable)
    }

    override var isFloating: Boolean
        get() = chatBarViewProvider.isFloating
        set(value) {
            chatBarViewProvider.isFloating = value
        }

    override var positionInChat: Int
        get() = chatBarViewProvider.positionInChat
        set(value) {
            chatBarViewProvider.positionInChat = value
        }

    override fun enable(state: Boolean) {
        chatBarViewProvider.enable(state)
    }

    override fun gravity(gravity: Int) {
        chatBarViewProvider.gravity(gravity)
    }

    override fun layoutGravity(gravity: Int) {
        chatBarViewProvider.layoutGravity(gravity)
    }

    override fun setListener(listener: ((CmpEvent) -> Unit)?) {
        chatBarViewProvider.setListener(listener)
    }

    override fun pause() {
        chatBarViewProvider.pause()
    }

    override fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        chatBarViewProvider.setMargin(left, top, right, bottom)
    }
}
