/*
 * Wraps a color resource id and loads it as a themed Drawable, not a color int.
 */
package com.norledex.tools.basic.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat

data class ColorResource(
    @ColorRes override val id: Int
) : Resource {

    /**
     * Throws NullPointerException if ResourcesCompat returns null.
     */
    internal fun getValue(context: Context): Drawable =
        ResourcesCompat.getDrawable(context.resources, id, context.theme)!!

    override fun toString() = "@color/$id"
}
