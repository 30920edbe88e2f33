/*
 * Backs a Boolean property of an UploadsStrip: after each assignment of true, it inflates the
 * marquee TextView into the strip's container if none exists yet. Assigning false leaves an
 * existing marquee in place.
 */
package com.welrolix.convesationui.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.welrolix.convesationui.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ShowNotificationsDelegate(initialValue: Boolean, private val strip: UploadsStrip, val context: Context?) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // the marquee view is created lazily, the first time notifications are enabled
        if (newValue && strip.marquee == null) {
            // Inflated hidden and not attached to the root, so the addView below adds it exactly
            // once.
            strip.marquee = (LayoutInflater.from(context).inflate(R.layout.marquee_text, strip.stripContainer, false) as TextView).apply {
                visibility = View.INVISIBLE
            }
            strip.stripContainer.addView(strip.marquee)
        }
    }
}
