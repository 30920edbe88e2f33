/*
 * Shows a system message in a chat bubble by rendering the element's trimmed content as HTML.
 */
package com.welrolix.convesationui.viewholder

import android.view.View
import com.welrolix.convesationui.structure.ElementContentAdapter
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.viewholder.base.BubbleViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.sdkcore.utils.TextTagHandler

/**
 * The default adapter is the view found under the system UI provider's innerActiveViewId, or null
 * when that view is missing or is not an ElementContentAdapter.
 */
class SystemMessageViewHolder @JvmOverloads constructor(itemView: View,
                                   controller: UIElementController,
                                   adapter: ElementContentAdapter? = itemView.findViewById<View>(
                                           controller.elementUIProvider.systemUIProvider.overrideFactory.info().innerActiveViewId) as? ElementContentAdapter)
    : BubbleViewHolder(itemView, controller, adapter) {

    private fun prepareContent(element: ChatElement): CharSequence {
        // When the HTML conversion yields null, the bubble shows the invalid-response replacement
        // text instead.
        return TextTagHandler.getSpannedHtml(element.content.trim(), null)
                ?: getInvalidResponseReplacement()
    }

    override fun bind(element: ChatElement, position: Int, count: Int) {
        super.bind(element, position, count)

        // Bound elements must be ContentChatElement instances, or the cast throws
        // ClassCastException.
        setBubbleText(prepareContent(element), element as ContentChatElement)
    }
}
