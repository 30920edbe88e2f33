/*
 * A horizontal row of an icon and a ChatTextView, inflated from carousel_info_view into this
 * LinearLayout, that the carousel drives through CarouselInfoContainer. Each setter looks its
 * child up by id on every call and forwards to it. The layout must therefore hold cr_info_text and
 * cr_info_icon, or the !! calls throw. Values passed to setMargins become padding on this view,
 * and the icon-text gap becomes the text's left margin.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.welrolix.convesationui.R
import com.welrolix.convesationui.views.ChatTextView
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.nanoengine.model.configuration.TimestampStyle

internal open class CarouselInfoView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           style :Int = 0)
        : LinearLayout(context, attrs, style), CarouselInfoContainer {

    init {
        View.inflate(this.context, R.layout.carousel_info_view, this)
        // Default params from CarouselView are used only when none are set yet, so params already
        // present are kept.
        if (layoutParams == null)
            layoutParams = CarouselView.ViewsLayoutParams.infoDefaultLayoutParams
        orientation = HORIZONTAL
    }

    override fun setDefaultStyle(styleConfig: StyleConfig, timestampStyle: TimestampStyle) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.setDefaultStyle(styleConfig, timestampStyle)
    }

    override fun setText(text: Spanned) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.text = text
    }

    override fun setTextBackground(drawable: Drawable?) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.background = drawable
    }

    override fun setTextStyle(styleConfig: StyleConfig) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.setTextStyle(styleConfig)
    }

    override fun setIcon(drawable: Drawable?) {
        findViewById<ImageView>(R.id.cr_info_icon)!!.setImageDrawable(drawable)
    }

    override fun setIconTextGap(gap: Int) {
        // Only the left margin changes; the cast needs the text's params to be LinearLayout
        // params, which holds while the text sits directly in this layout.
        val params = findViewById<ChatTextView>(R.id.cr_info_text)!!.layoutParams as LayoutParams
        params.setMargins(gap, params.topMargin, params.rightMargin, params.bottomMargin)
    }

    override fun setIconAlignment(alignment: Int) {
        val params = findViewById<ImageView>(R.id.cr_info_icon)!!.layoutParams as LayoutParams
        // Only TOP and BOTTOM change the icon's gravity; any other value, such as CENTER, leaves
        // the current gravity unchanged.
        when (alignment) {
            Gravity.TOP -> params.gravity = Gravity.TOP
            Gravity.BOTTOM -> params.gravity = Gravity.BOTTOM
            else -> {}
        }
    }

    override fun setTimestampStyle(timestampStyle: TimestampStyle) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.setTimestampStyle(timestampStyle)
    }

    override fun enableTimestamp(enable: Boolean) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.enableTimestamp(enable)
    }

    override fun setTime(time: Long) {
        findViewById<ChatTextView>(R.id.cr_info_text)!!.setTime(time)
    }

    /**
     * Applied as this view's padding, so the space lies inside its own bounds and background.
     */
    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }

}
