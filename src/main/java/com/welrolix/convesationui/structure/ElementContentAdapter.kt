/*
 * Defines the text surface of a chat element view: its text and background, plus hooks for style,
 * alignment, link colour, movement method, margins and padding. Every hook has an empty default
 * body, so an implementer overrides only what its view supports. It also inherits the
 * StatusbarAdapter members.
 */
package com.welrolix.convesationui.structure

import android.graphics.drawable.Drawable
import android.text.method.MovementMethod
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

interface ElementContentAdapter : StatusbarAdapter {

    var text: CharSequence?
    var textBackground: Drawable?
        fun setStyle(textStyle: StyleConfig = StyleConfig(), timestampStyle: TimestampStyle = TimestampStyle()) {}
        fun setDefaultStyle(defaultTextStyle: StyleConfig = StyleConfig(), defaultTimestampStyle: TimestampStyle = TimestampStyle()) {}
        fun setTextAlignment(alignment: Int) {}
        fun setLinkTextColor(color: Int) {}
        fun setMovementMethod(movement: MovementMethod?) {}
        fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {}
        fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}

}
