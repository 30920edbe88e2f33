/*
 * Applies the outgoing-message look to a bubble adapter. It mirrors the incoming configurator with
 * outgoing colours, background and margins, but sets no link colour and hides both the timestamp
 * and status views.
 */
package com.norledex.chat.tools

import android.content.Context
import android.graphics.Typeface
import base.core.chat.ChatLayoutDimens
import com.norledex.android.mobi.R
import com.welrolix.convesationui.views.adapters.BubbleContentUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

class BubbleOutgoingConfigurator(private val appContext: Context) :
    (BubbleContentUIAdapter) -> BubbleContentUIAdapter {

    override fun invoke(adapter: BubbleContentUIAdapter): BubbleContentUIAdapter {
        adapter.setTextStyle(
            StyleConfig(14, appContext.getColor(R.color.omnichat_outgoing_message_text), Typeface.DEFAULT)
        )
        adapter.setBackground(
            appContext.getDrawable(R.drawable.omnichat_outgoing_message_background_rounded_rectangle)
        )
        // start, top, end, bottom
        adapter.setMargins(
            ChatLayoutDimens.outgoingMarginStart,
            ChatLayoutDimens.outgoingMarginTop,
            ChatLayoutDimens.outgoingMarginEnd,
            ChatLayoutDimens.outgoingMarginBottom
        )
        adapter.enableTimestampView(false)
        // Only outgoing bubbles turn the status view off; the incoming configurator never calls
        // this.
        adapter.enableStatusView(false)
        // Returns the adapter that was passed in, now changed, not a new one.
        return adapter
    }
}
