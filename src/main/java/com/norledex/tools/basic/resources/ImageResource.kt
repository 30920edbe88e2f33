/*
 * Wraps a drawable resource id and loads it as a Drawable styled by the context's theme.
 */
package com.norledex.tools.basic.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

data class ImageResource(
    @DrawableRes override val id: Int
) : Resource {

    /**
     * Throws NullPointerException when the lookup returns null.
     */
    internal fun getValue(context: Context): Drawable =
        ResourcesCompat.getDrawable(context.resources, id, context.theme)!!

    override fun toString() = "@drawable/$id"
}
