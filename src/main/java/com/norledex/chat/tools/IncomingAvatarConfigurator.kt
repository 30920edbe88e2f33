/*
 * Gives an incoming bubble an accessibility description and the agent avatar with margins, but
 * only when a model is present and its elemScope reports live; otherwise the adapter comes back
 * unchanged. The description fills a string resource with ChatStrings.agentName and the element
 * content, converted to plain text by HtmlFormatter.
 */
package com.norledex.chat.tools

import android.content.Context
import android.view.View
import base.core.chat.ChatLayoutDimens
import base.core.chat.strings.ChatStrings
import base.core.util.text.HtmlFormatter
import com.norledex.android.mobi.R
import com.welrolix.convesationui.structure.elements.IncomingElementModel
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter

class IncomingAvatarConfigurator(private val appContext: Context) :
    (BubbleContentUIAdapter, IncomingElementModel?) -> BubbleContentUIAdapter {

    /**
     * The description is set only when the adapter is also a View. Otherwise the safe cast yields
     * null and the assignment is skipped, while the avatar is still set.
     */
    override fun invoke(
        adapter: BubbleContentUIAdapter,
        model: IncomingElementModel?
    ): BubbleContentUIAdapter {
        // Only live-chat elements get the accessibility description and the agent avatar
        if (model != null && model.elemScope.isLive()) {
            (adapter as? View)?.contentDescription = appContext.resources?.getString(
                R.string.omnichat_incoming_message_accessibility_prefix_text,
                ChatStrings.agentName,
                HtmlFormatter.toPlainText( model.elemContent )
            )
            // Bubbles that are not live, or that have a null model, skip this and keep whatever
            // avatar the adapter already had.
            adapter.setAvatar(appContext.getDrawable(R.drawable.ic_omnichat_agent_avatar))
            // start, top, end, bottom
            adapter.setAvatarMargins(
                ChatLayoutDimens.avatarMarginStart,
                ChatLayoutDimens.avatarMarginTop,
                ChatLayoutDimens.avatarMarginEnd,
                ChatLayoutDimens.avatarMarginBottom
            )
        }
        return adapter
    }
}
