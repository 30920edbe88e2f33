/*
 * Builds the view holder for an outgoing chat bubble. The factory creates a BubbleContentAdapter,
 * which is passed through the inherited configure step and wrapped in a BubbleContentHolder. That
 * holder becomes the bubble view of a ChatElementView.OutgoingBuilder. The builder then prepares
 * its holders, applies each one to a top-level ChatElementView and turns the result into a
 * component holder. That component holder is wrapped together with the caller's controller.
 */
package com.welrolix.convesationui.structure.providers

import android.content.Context

import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.OutgoingElementModel
import com.welrolix.convesationui.viewholder.ChatBubbleComponentViewHolder
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentAdapter
import com.welrolix.convesationui.views.chatelement.BubbleContentHolder
import com.welrolix.convesationui.views.chatelement.BubbleFactory
import com.welrolix.convesationui.views.chatelement.ChatElementComponentHolder
import com.welrolix.convesationui.views.chatelement.ChatElementView

open class OutgoingElementUIProvider : UIProvider<OutgoingElementUIProvider.OutgoingFactory, BubbleContentUIAdapter, OutgoingElementModel>() {

    /**
     * Defaults to BubbleFactory. Assigning another OutgoingFactory changes which adapter
     * internal_getBubbleContentHolder creates for every later holder.
     */
    override var overrideFactory: OutgoingFactory = BubbleFactory

    init {
        // The base styling is delegated entirely to BubbleFactory's outgoing customization.
        baseConfig = { BubbleFactory.applySDKOutgoingCustomization(it) }
    }

    private fun injectCustomOutgoingBubble(
        context: Context,
        element: ContentChatElement?,
    ): ChatElementComponentHolder {

        val builder = ChatElementView.OutgoingBuilder().apply { bubbleView(internal_getBubbleContentHolder(context)) }
        // Runs only after bubbleView has been set, and before the holders list is read below.
        builder.prepareHolders(context)

        // falls back to a reflectively created view when the builder provides none
        val top = builder.chatElementView as? ChatElementView ?: ChatElementView::class.java.getConstructor(Context::class.java).newInstance(context)

        for (data in builder.holders) {

            // Entries whose holder is null are skipped.
            data.holder?.let { holder ->

                builder.applyHolder(top, holder, data.id, element)
            }
        }

        // Layout is requested once, after all holders have been attached.
        top.requestLayout()

        val chatComponentHolder = builder.customizeDisplay(top)
        return chatComponentHolder

    }

    internal open fun internal_getBubbleContentHolder(context: Context): BubbleContentHolder {

        // The factory output goes through configure, and the result is cast back to
        // BubbleContentAdapter before it is wrapped.
        return BubbleContentHolder(configure(overrideFactory.createOutgoing(context)) as BubbleContentAdapter)
    }

    fun internal_getOutgoingViewHolder(context: Context, controller: UIElementController)
            : ChatElementViewHolder {

        // No element is passed, so the holders are applied without element data.
        return ChatBubbleComponentViewHolder(injectCustomOutgoingBubble(context, null),controller)
    }


    interface OutgoingFactory {
        fun createOutgoing(context: Context): BubbleContentAdapter
    }
}
