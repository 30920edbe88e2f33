/*
 * Declares the styling and layout hooks that a chat bubble's content view can receive: background,
 * avatar, margins and padding, text and timestamp styles, status views and alignment. Nearly every
 * method has an empty default body, so implementers override only what they support; only
 * setTextStyle and getUiContext are abstract and must be implemented.
 */
package com.welrolix.convesationui.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import com.welrolix.convesationui.views.StatusIconConfig
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

interface BubbleContentUIAdapter {

    fun setBackground(background: Drawable?) {}

    fun setAvatar(avatar: Drawable?) {}

    fun enableTimestampView( enable: Boolean) {}

    fun enableStatusView( enable: Boolean) {}

    fun enableStatusbar( enable: Boolean) {}

    /**
     * Overloaded with the method below: one takes a single icon resource, the other a full
     * StatusIconConfig; both do nothing by default.
     */
    fun setStatusIconConfig(iconRes: Int) {}

    fun setStatusIconConfig(config: StatusIconConfig?) {}

    fun setTextAlignment(horizontal: Int, vertical: Int) {}

    fun setLinkTextColor(color: Int) {}

    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setStatusMargins(left: Int, top: Int, right: Int, bottom: Int) {}

    /**
     * Defaulted sides let callers pass only some values, e.g. setAvatarMargins(top = 8) gives zero
     * for the other three; setMargins needs all four.
     */
    fun setAvatarMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {}

    fun setTextMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {}

    fun setTextPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {}

    fun setBubblePadding(left: Int, top: Int, right: Int, bottom: Int) {}

    fun setTextStyle(styleConfig: StyleConfig = StyleConfig())

    fun setDefaultStyle(styleConfig: StyleConfig = StyleConfig(), timestampStyle: TimestampStyle = TimestampStyle()) {}

    fun setStatusViewTextStyle(statusStyle: StyleConfig = StyleConfig()) {}

    fun setTimestampStyle(timestampStyle: TimestampStyle = TimestampStyle()) {}

    fun setComponentAlignment(direction: Int) {}

    fun setStatusbarAlignment(alignment: Int) {}

    fun setStatusbarComponentsAlignment(alignment: Int) {}

    fun getUiContext(): Context
}
