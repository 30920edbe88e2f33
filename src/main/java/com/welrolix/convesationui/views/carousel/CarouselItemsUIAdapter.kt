/*
 * Lists styling hooks for carousel options, item cards and info text, each with an empty default
 * body, so implementers override only what they apply.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import com.welrolix.nanoengine.model.configuration.StyleConfig

interface CarouselItemsUIAdapter {

    /**
     * Implementations must supply this; CarouselItemsAdapter maps it to viewContext.
     */
    val uiContext: Context

    fun setOptionsTextStyle(styleConfig: StyleConfig){}
    fun setOptionsBackground(background: Drawable?){}
    fun setOptionsHorizontalAlignment(alignment: Int){}
    fun setOptionsVerticalAlignment(alignment: Int){}
    fun setOptionsPadding(left: Int, top: Int, right: Int, bottom: Int){}
    fun setOptionsLineCount(count: Int){}
    fun overrideOptionsLayoutResource(layoutResource: Int?){}
    fun setItemBackground(background: Drawable?){}
    fun setInfoTitleTextStyle(styleConfig: StyleConfig){}
    fun setInfoTitleMinLines(lines: Int){}
    fun setInfoTextStyle(styleConfig: StyleConfig){}
    fun setInfoSubTitleMinLines(lines: Int){}
    fun setInfoTextBackground(background: Drawable?){}
    fun setInfoTextAlignment(alignment: Int){}
    /**
     * Both parameters default to 0f when a caller omits them.
     */
    fun setCardStyle(value1: Float = 0f, value2: Float = 0f){}
}
