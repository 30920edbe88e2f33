/*
 * Holds the chat screen's UI configuration, built from a Context: a background drawable, a
 * replaceable factory, and nested providers for elements, input, typing, queue, uploads and the
 * chat bar. The element and input providers are built with this object, while the other four are
 * built on first access. The bot provider is built on the first read of botUiProvider and is given
 * this provider.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context
import android.graphics.drawable.Drawable

import com.welrolix.convesationui.R

class ChatUIProvider(context: Context): UIProvider<ChatUIProvider.ChatUIFactory, Unit, Unit>() {

    interface ChatUIFactory {
        /**
         * Returns a new default ViewInfo on each call unless an implementation overrides it.
         */
        fun autoScrollerInfo(): ViewInfo = ViewInfo()

        open class Defaults: ChatUIFactory
    }

    /**
     * Loaded once at construction and may be null; callers can reassign it.
     */
    var chatBackground: Drawable? = context.getDrawable(R.drawable.bg)
    override var overrideFactory: ChatUIFactory = ChatUIFactory.Defaults()

    val chatElementsUIProvider = ChatElementsUIProvider(context)
    val chatInputUIProvider = ChatInputUIProvider(context)

    /**
     * The Kotlin lazy delegate builds this on first access and reuses it afterwards.
     */
    val typingUIProvider by lazy { TypingUIProvider(context) }
    val queueCmpUIProvider by lazy { QueueCmpUIProvider(context) }
    val uploadsCmpUIProvider by lazy { UploadsbarCmpUIProvider(context) }
    val chatBarCmpUiProvider by lazy { ChatBarCmpUIProvider(context) }

    private var botUiProviderInternal: BotUiProvider? = null

    internal val botUiProvider: BotUiProvider
        get() {

            // Built on the first read and kept in the backing field, so later reads return the
            // same instance.
            if (botUiProviderInternal == null) {
                botUiProviderInternal = BotUiProvider(this)
            }

            return botUiProviderInternal!!
        }
}
