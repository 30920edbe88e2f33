/*
 * Styles the typing-indicator adapter with a text style from a colour resource, margins from
 * ChatLayoutDimens and horizontally centred layout gravity, then returns the same adapter.
 */
package com.norledex.chat.tools

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import base.core.chat.ChatLayoutDimens
import com.norledex.android.mobi.R
import com.welrolix.convesationui.views.TypingUIAdapter
import com.welrolix.nanoengine.model.configuration.StyleConfig

class TypingUiAdapterConfigurator(private val appContext: Context) : (TypingUIAdapter) -> TypingUIAdapter {

    override fun invoke(adapter: TypingUIAdapter): TypingUIAdapter {
        // Uses 12 here where the bubble configurators pass 14 as the first StyleConfig argument.
        adapter.setTextStyle(StyleConfig(12, appContext.getColor(R.color.omnichat_typing_indicator_text), Typeface.DEFAULT))

        // start, top, end, bottom
        adapter.setMargin(
            ChatLayoutDimens.typingMarginStart,
            ChatLayoutDimens.typingMarginTop,
            ChatLayoutDimens.typingMarginEnd,
            ChatLayoutDimens.typingMarginBottom
        )
        // Centred horizontally, unlike the bubbles, which get only side-specific margins.
        adapter.layoutGravity(Gravity.CENTER_HORIZONTAL)
        return adapter
    }
}
