/*
 * Applies the incoming-message look to a bubble adapter: a text style and link colour from colour
 * resources, a rounded background drawable, margins from ChatLayoutDimens, and a hidden timestamp
 * view. As a function type, an instance can be passed wherever a (BubbleContentUIAdapter) ->
 * BubbleContentUIAdapter is expected.
 */
package com.norledex.chat.tools

import android.content.Context
import android.graphics.Typeface
import base.core.chat.ChatLayoutDimens
import com.norledex.android.mobi.R
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

class BubbleIncomingConfigurator(private val appContext: Context) :
    (BubbleContentUIAdapter) -> BubbleContentUIAdapter {

    override fun invoke(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter {
        adapter.setTextStyle(
            StyleConfig(14, appContext.getColor(R.color.omnichat_incoming_message_text), Typeface.DEFAULT)
        )
        // The link colour is set only for incoming bubbles; the outgoing configurator leaves it
        // alone.
        adapter.setLinkTextColor(appContext.getColor(R.color.omnichat_incoming_message_link_text))
        adapter.setBackground(
            appContext.getDrawable(R.drawable.omnichat_incoming_message_background_rounded_rectangle)
        )
        // start, top, end, bottom
        adapter.setMargins(
            ChatLayoutDimens.incomingMarginStart,
            ChatLayoutDimens.incomingMarginTop,
            ChatLayoutDimens.incomingMarginEnd,
            ChatLayoutDimens.incomingMarginBottom
        )
        adapter.enableTimestampView(false)
        // Hands back the same adapter it changed, so configurators can be chained.
        return adapter
    }
}
